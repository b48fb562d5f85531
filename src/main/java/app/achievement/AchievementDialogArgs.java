/*
 * Carries the one required Badge argument for the achievement dialog. fromBundle rebuilds it from
 * a navigation Bundle, and equals, hashCode and toString all work from that badge alone.
 */
package app.achievement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.brasario.models.user.gamification.scorecard.Badge;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import shared.Helpers;

public final class AchievementDialogArgs implements NavArgs {
    public final Badge badge;

    public AchievementDialogArgs(Badge badge) {
        this.badge = badge;
    }

    /**
     * Fails in one of three ways. A missing "badge" key or a null value gives
     * IllegalArgumentException, and a Badge type that is neither Parcelable nor Serializable gives
     * UnsupportedOperationException; otherwise the stored value is cast to Badge.
     */
    public static final AchievementDialogArgs fromBundle(Bundle bundle) {
        if (Helpers.hasArgument(bundle, "bundle", AchievementDialogArgs.class, "badge")) {
            if (Parcelable.class.isAssignableFrom(Badge.class) || Serializable.class.isAssignableFrom(Badge.class)) {
                Badge badge = (Badge)bundle.get("badge");
                if (badge != null)
                    return new AchievementDialogArgs(badge);
                else throw new IllegalArgumentException("Argument \"badge\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(Badge.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"badge\" is missing and does not have an android:defaultValue");
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AchievementDialogArgs)) {
            return false;
        } else {
            // Equality follows the badge, so it agrees with hashCode below; instances built by
            // fromBundle always hold a non-null badge.
            return Intrinsics.areEqual(this.badge, ((AchievementDialogArgs)other).badge);
        }
    }

    public final int hashCode() {
        return this.badge.hashCode();
    }

    public final String toString() {
        return "AchievementDialogArgs(badge=" + this.badge + ")";
    }
}
