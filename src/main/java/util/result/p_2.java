package util.result;

/** Shortened name of kotlin.Unit: a holds the real Unit value. */
public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {
    }
}
