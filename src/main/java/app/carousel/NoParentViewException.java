/*
 * Checked exception for a view with no parent, with NOT_ATTACHED as one shared instance for that
 * case.
 */
package app.carousel;

public final class NoParentViewException extends Exception {
    public static final NoParentViewException NOT_ATTACHED = new NoParentViewException("View parent was null/view is not attached");

    public NoParentViewException(String message) {
        super(message);
    }
}
