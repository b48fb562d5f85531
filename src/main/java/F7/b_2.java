package F7;

/** Shortened name of the app-update factory holder: a is the one process-wide factory, made on first use. */
public final class b_2 {
    public static c_2 a;

    private b_2() {
    }
}
