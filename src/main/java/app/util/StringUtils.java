package app.util;

/**
 * Ends a toString() builder: appends the last value and the closing text and returns the string.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String append(StringBuilder builder, Object value, String suffix) {
        return strings.StringUtils.finish(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return append(builder, value, suffix);
    }
}
