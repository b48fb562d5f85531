package app.format;

/** Finishes a data class's toString() text: builder + value + closing text. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
