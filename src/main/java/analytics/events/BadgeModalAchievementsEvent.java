/*
 * Records the tap that goes to achievements from the badge modal. Type 0 makes the parent fill in
 * category Achievements, this fixed action and the given label, and only the label drives equals
 * and hashCode.
 */
package analytics.events;

import app.util.collections.Intrinsics;
import text.StringUtils;

public final class BadgeModalAchievementsEvent extends AchievementEvent {
    public final String label;

    public BadgeModalAchievementsEvent(String label) {
        super("ClickOnGoToAchievementsInBadgeModal", 0, label);
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        BadgeModalAchievementsEvent p = (BadgeModalAchievementsEvent) other;

        if (!Intrinsics.areEqual(this.label, p.label)) return false;
        return true;
    }

    public int hashCode() {
        return label.hashCode();
    }

    public String toString() {
        // The printed prefix is the action text rather than the class name.
        StringBuilder builder = new StringBuilder("ClickOnGoToAchievementsInBadgeModal(label=");
        return StringUtils.appendAndBuild(builder, label, ")");
    }
}
