/*
 * Provides a shared "Dismiss" AchievementEvent. Its equals treats every DismissTarget as equal,
 * whatever text and number it was built with, so hashCode returns one constant for all of them.
 */
package analytics.events;

public final class DismissTarget extends AchievementEvent {
    public static final DismissTarget INSTANCE = new DismissTarget("Dismiss", 3);

    public DismissTarget(String str, int i) {
        super(str, i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DismissTarget)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 324852697;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
