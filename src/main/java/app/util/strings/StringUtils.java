package app.util.strings;

/** String building helpers of the compiled Kotlin code. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends value and suffix to sb and returns the whole string. */
    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** prefix, value and suffix joined into one string. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
