/*
 * Navigation directions from the account screen to recents that carry the selected tab; the
 * argument bundle is built anew each time it is read.
 */
package app.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab

data class ActionAccountToRecents(
    val tab: SelectedTab,
) : NavDirections {

    override val actionId: Int get() = R.id.action_account_to_recents

    override val arguments: Bundle get() = Bundle().apply {
        // Picks the bundle type from SelectedTab's class at runtime; when that class is neither
        // Parcelable nor Serializable, the bundle carries no tab.
        if (Parcelable::class.java.isAssignableFrom(SelectedTab::class.java)) {
            putParcelable("tab", tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedTab::class.java)) {
            putSerializable("tab", tab as Serializable)
        }
    }
}
