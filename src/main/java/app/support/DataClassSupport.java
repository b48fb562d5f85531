package app.support;

/** Helpers of the data classes' hashCode() and toString(). */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** Adds the value's hash (0 for null) to the running hash and multiplies by the factor. */
    public static int hashList(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
