package handlers;

/** Hands a view model the value the injection graph holds for it (the stored registration state). */
public final class CheckedChangeHandler {
    public final Object holder;

    public CheckedChangeHandler(Object holder) {
        this.holder = holder;
    }
}
