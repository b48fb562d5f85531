package R9;

/** Part of the analytics vendor's stand-in (Tealium, not served): one of the modules the tracker configures. */
public final class e_2 implements a_2 {
    public static final e_2 e = new e_2();

    private e_2() {
    }
}
