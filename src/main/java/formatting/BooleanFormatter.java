package formatting;

/** Finishes a data class toString(): builder + last value + closing text. */
public final class BooleanFormatter {
    private BooleanFormatter() {
    }

    public static String wrapBoolean(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
