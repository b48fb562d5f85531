package app.dispatch;

/**
 * Steps of data classes' hashCode() and toString(). A hash step adds the value's hash (0 for
 * null) to the running hash and multiplies by the multiplier; a text step appends the value and
 * the closing text to the builder and returns the text.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    private static int hash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + hash(value)) * multiplier;
    }

    public static int c(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + hash(value)) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineObject(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineDate(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashDate(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String finish(StringBuilder sb, Object value, Object suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        return finish(sb, value, suffix);
    }

    public static String buildMessage(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }

    /** A generated adapter's toString(): the text, built in a builder of the given capacity. */
    public static String buildString(String text, int capacity, String expression) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text);
        return sb.toString();
    }
}
