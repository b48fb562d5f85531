/*
 * Every method but join hands on to finish, which appends value, then suffix, to the caller's
 * builder and returns the whole text. The builder is changed in place and keeps what it already
 * held.
 */
package strings;

/** Helpers that finish the toString() texts of data classes: builder + value + closing text. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * append(Object) goes through String.valueOf, so a null value or suffix is written as "null".
     */
    public static String finish(StringBuilder sb, Object value, Object suffix) {
        sb.append(value);
        sb.append(suffix);
        // Example: a builder holding "Bid(id=", with value 7 and suffix ")", gives "Bid(id=7)".
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendField(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendToString(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendValue(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String build(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String concatParts(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String wrap(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    /**
     * Needs no builder: plain string concatenation, with null written as "null".
     */
    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
