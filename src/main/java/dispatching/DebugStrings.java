package dispatching;

/**
 * How kotlinx.coroutines names an object in its debug strings.
 */
public final class DebugStrings {
    private DebugStrings() {
    }

    /** The object's identity hash in hex, e.g. "1b6d3586". */
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
