package app.text;

/** Finishes a built text: builder + value + closing text. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String join(StringBuilder sb, Object value, Object suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
