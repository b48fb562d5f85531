package ca;

/** Part of the analytics vendor's stand-in (Tealium, not served): one of the modules the tracker configures. */
public final class a_2 implements R9.a_2 {
    public static final a_2 d = new a_2();

    private a_2() {
    }
}
