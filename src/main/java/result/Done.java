package result;

/** Another shortened name of kotlin.Unit: INSTANCE holds the real Unit value. */
public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
