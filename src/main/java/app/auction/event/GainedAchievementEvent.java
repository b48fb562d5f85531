/*
 * Immutable record of an achievement the user gained: its id and text, point value, seen and
 * achieved flags, a status balance and an animation reference. It is not an Event. equals,
 * hashCode and toString cover all eight fields in one fixed order (id, name, description, points,
 * seen, achieved, statusBalance, animation), while the constructor takes them in a different
 * order.
 */
package app.auction.event;

import text.StringUtils;

import app.dispatch.HashCombiner;

import app.util.collections.Intrinsics;

public final class GainedAchievementEvent {
    public final String id;
    public final String name;
    public final String description;
    public final int points;
    public final boolean seen;
    public final boolean achieved;
    public final int statusBalance;
    public final String animation;

    /**
     * Arguments go in this order, not field order. Swapping points and statusBalance still
     * compiles because both are int, and the same is true for the three middle strings.
     */
    public GainedAchievementEvent(
        String id,
        int points,
        int statusBalance,
        String name,
        String description,
        String animation,
        boolean seen,
        boolean achieved
    ) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.id = id;
        this.name = name;
        this.description = description;
        this.points = points;
        this.seen = seen;
        this.achieved = achieved;
        this.statusBalance = statusBalance;
        this.animation = animation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GainedAchievementEvent)) {
            return false;
        }
        GainedAchievementEvent gainedAchievementEvent = (GainedAchievementEvent) obj;
        return Intrinsics.areEqual(this.id, gainedAchievementEvent.id) && Intrinsics.areEqual(this.name, gainedAchievementEvent.name) && Intrinsics.areEqual(this.description, gainedAchievementEvent.description) && this.points == gainedAchievementEvent.points && this.seen == gainedAchievementEvent.seen && this.achieved == gainedAchievementEvent.achieved && this.statusBalance == gainedAchievementEvent.statusBalance && Intrinsics.areEqual(this.animation, gainedAchievementEvent.animation);
    }

    public final int hashCode() {
        // Folds the fields in the order equals compares them, multiplying by 31 at each step. id
        // and animation must be non-null, name and description are mixed in through HashCombiner,
        // and the booleans add 1231 or 1237.
        int hash = ((((HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.name), 31, this.description) + this.points) * 31 + (this.seen ? 1231 : 1237)) * 31 + (this.achieved ? 1231 : 1237)) * 31 + this.statusBalance) * 31;
        return this.animation.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("GainedAchievementEvent(id=");
        m.append(this.id);
        m.append(", name=");
        m.append(this.name);
        m.append(", description=");
        m.append(this.description);
        m.append(", points=");
        m.append(this.points);
        m.append(", seen=");
        m.append(this.seen);
        m.append(", achieved=");
        m.append(this.achieved);
        m.append(", statusBalance=");
        m.append(this.statusBalance);
        m.append(", animation=");
        return StringUtils.finish(m, this.animation, ")");
    }
}
