package text;

/** Text replacements. */
public final class StringOps {
    private StringOps() {
    }

    /** Replaces every occurrence of oldValue in text with newValue. */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
