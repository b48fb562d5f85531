/*
 * A navigation action that sends a SelectedTab to the favorites destination. The action id names
 * the route, and each access to arguments builds a new bundle with the tab under the key "tab".
 * Equality and hashing depend only on the tab.
 */
package app.favorites.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab

class ActionShowFavorites(
    val tab: SelectedTab,
) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    // Stores the tab as Parcelable if its class implements it, otherwise as Serializable; if it is
    // neither, the bundle stays empty.
    if (Parcelable::class.java.isAssignableFrom(SelectedTab::class.java)) {
      result.putParcelable("tab", this.tab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectedTab::class.java)) {
      result.putSerializable("tab", this.tab as Serializable)
    }
    return result
  }

  override val actionId: Int get() = R.id.action_show_favorites

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionShowFavorites) return false
    if (tab != other.tab) return false
    return true
  }

  override fun hashCode(): Int {
    var result = tab.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionShowFavorites(tab=$tab)"
  }
}
