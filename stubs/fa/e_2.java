package fa;

/** Part of the analytics vendor's stand-in (Tealium, not served): the collector the tracker configures. */
public final class e_2 implements a_2 {
    public static final e_2 h = new e_2();

    private e_2() {
    }
}
