package pb;

/**
 * Kotlin's Unit under its shortened name: a is kotlin.Unit.INSTANCE itself.
 */
public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {
    }
}
