/*
 * Navigation directions that pass a single Badge to a dialog destination. Each read of arguments
 * encodes the badge into a new Bundle under the key "badge". Equality and the hash code depend on
 * the badge alone.
 */
package app.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brasario.models.user.gamification.scorecard.Badge
import java.io.Serializable

class BadgeDialogArgs(
    val badge: Badge
) : NavDirections {
    override val actionId: Int = 2131361866

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Badge::class.java)) {
                result.putParcelable("badge", badge as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Badge::class.java)) {
                result.putSerializable("badge", badge as Serializable)
            } else {
                // Reading arguments throws at this point when Badge is neither Parcelable nor
                // Serializable, since the Bundle has no other way to hold it.
                throw UnsupportedOperationException(Badge::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeDialogArgs) return false
        if (badge != other.badge) return false
        return true
    }

    override fun hashCode(): Int{
        var result = badge.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAchievementDialog(badge=$badge)"
    }
}
