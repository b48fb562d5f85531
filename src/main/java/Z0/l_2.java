package Z0;

/** String building helpers of generated toString() and messages. */
public final class l_2 {
    private l_2() {
    }

    public static String o(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String s(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
