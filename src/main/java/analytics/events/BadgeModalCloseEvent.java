/*
 * Same shape as the go-to-achievements event but with the close action. Type 0 selects the
 * Achievements category, and the label is kept both in params and in its own field, which alone
 * drives equals and hashCode.
 */
package analytics.events;

import app.util.collections.Intrinsics;
import text.StringUtils;

public final class BadgeModalCloseEvent extends AchievementEvent {
    public final String label;

    public BadgeModalCloseEvent(String label) {
        super("ClickOnCloseInBadgeModal", 0, label);
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        BadgeModalCloseEvent p = (BadgeModalCloseEvent) other;

        if (!Intrinsics.areEqual(this.label, p.label)) return false;
        return true;
    }

    public int hashCode() {
        return label.hashCode();
    }

    public String toString() {
        // Prints under the action name rather than the class name.
        StringBuilder builder = new StringBuilder("ClickOnCloseInBadgeModal(label=");
        return StringUtils.appendAndBuild(builder, label, ")");
    }
}
