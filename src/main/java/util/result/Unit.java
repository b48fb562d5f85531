package util.result;

/** Shortened name of kotlin.Unit: INSTANCE holds the real Unit value. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
