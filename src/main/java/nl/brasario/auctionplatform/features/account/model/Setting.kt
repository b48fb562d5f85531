/*
 * Describes one entry of the account settings list. Each entry has a kind, a title resource, an
 * optional drawable icon and an optional notification badge. The badge count and tint have
 * defaults, so callers usually pass only the kind, title and icon.
 */
package nl.brasario.auctionplatform.features.account.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import app.ui.resource.Resource

data class Setting @JvmOverloads constructor(
    val type: Type,
    val title: Resource,
    @DrawableRes val icon: Int?,
    val notificationCount: Int? = null,
    @ColorRes val notificationBadgeTint: Int = nl.brasario.auctionplatform.R.color.colorAccentDynamic
) {

    /**
     * Each of the thirteen kinds carries a view id resource, stored as automationId, for the
     * button that stands for it.
     */
    enum class Type(@IdRes val automationId: Int) {
        BIDS(nl.brasario.auctionplatform.R.id.bidsButton),
        ORDERS(nl.brasario.auctionplatform.R.id.ordersButton),
        AUCTIONS_WITH_ALARM(nl.brasario.auctionplatform.R.id.auctionsWithAlarmButton),
        FAVORITES(nl.brasario.auctionplatform.R.id.favoritesButton),
        RECENTLY_VIEWED(nl.brasario.auctionplatform.R.id.recentlyViewedButton),
        ACHIEVEMENT(nl.brasario.auctionplatform.R.id.achievementsButton),
        INBOX(nl.brasario.auctionplatform.R.id.inboxButton),
        PROFILE(nl.brasario.auctionplatform.R.id.profileButton),
        LANGUAGE_AND_REGION(nl.brasario.auctionplatform.R.id.languageAndRegionButton),
        PLAY_AND_WIN(nl.brasario.auctionplatform.R.id.playAndWinButton),
        CUSTOMER_SERVICE(nl.brasario.auctionplatform.R.id.customerServiceButton),
        PRIVACY_AND_TERMS(nl.brasario.auctionplatform.R.id.privacyAndTermsButton),
        LOGOUT(nl.brasario.auctionplatform.R.id.logoutButton)
    }

}
