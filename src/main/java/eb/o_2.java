package eb;

/**
 * Ends a generated toString: appends the last boolean and the closing text.
 */
public final class o_2 {
    private o_2() {
    }

    public static String t(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
