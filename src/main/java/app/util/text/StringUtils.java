package app.util.text;

/** Helpers that finish the toString() texts of data classes: builder + value + closing text. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String finish(StringBuilder sb, Object value, Object suffix) {
        return strings.StringUtils.finish(sb, value, suffix);
    }

    public static String concat(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }
}
