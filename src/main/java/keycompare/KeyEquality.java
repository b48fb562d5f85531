package keycompare;

/** Whether two keys are the same key. */
public final class KeyEquality {
    private KeyEquality() {
    }

    public static boolean same(int key, int other) {
        return key == other;
    }
}
