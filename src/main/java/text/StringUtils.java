/*
 * Each builder method hands on to finish in the strings package, which appends value and suffix to
 * the given builder. startBuilder begins such a builder from two texts.
 */
package text;

/** Helpers that finish the toString() texts of data classes: builder + value + closing text. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String finish(StringBuilder sb, Object value, Object suffix) {
        return strings.StringUtils.finish(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendParts(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String build(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String concat(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    /**
     * This concat overload builds a new string and touches no builder.
     */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String s(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    /**
     * Example: startBuilder("Lot(", "id="), then finish with 5 and ")", gives "Lot(id=5)".
     */
    public static StringBuilder startBuilder(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }
}
