package z8;

/** Shortened name of log calls whose message and level were dropped: each one does nothing. */
public final class d_2 {
    private d_2() {
    }

    public static void m() {
    }

    public static void g(Object... args) {
    }

    public static void D(Object... args) {
    }

    public static void E() {
    }
}
