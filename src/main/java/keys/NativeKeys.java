package keys;

/** The key of a native key code. */
public final class NativeKeys {
    private NativeKeys() {
    }

    public static int keyOf(int keyCode) {
        return keyCode;
    }
}
