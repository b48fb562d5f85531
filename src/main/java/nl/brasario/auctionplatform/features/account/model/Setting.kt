package nl.brasario.auctionplatform.features.account.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import app.ui.resource.Resource

/**
 * notificationCount defaults to null and the badge tint to the dynamic accent color, so most rows
 * pass only type, title and icon.
 */
data class Setting(
    val type: Type,
    val title: Resource,
    @DrawableRes val icon: Int?,
    val notificationCount: Int? = null,
    @ColorRes val notificationBadgeTint: Int = app.resources.R.color.colorAccentDynamic
) {

    /**
     * Each type is bound to a view id so automation can find its button. Keep the ids distinct
     * across types.
     */
    enum class Type(@IdRes val automationId: Int) {
        BIDS(app.resources.R.id.bidsButton),
        ORDERS(app.resources.R.id.ordersButton),
        AUCTIONS_WITH_ALARM(app.resources.R.id.auctionsWithAlarmButton),
        FAVORITES(app.resources.R.id.favoritesButton),
        RECENTLY_VIEWED(app.resources.R.id.recentlyViewedButton),
        ACHIEVEMENT(app.resources.R.id.achievementsButton),
        INBOX(app.resources.R.id.inboxButton),
        PROFILE(app.resources.R.id.profileButton),
        LANGUAGE_AND_REGION(app.resources.R.id.languageAndRegionButton),
        PLAY_AND_WIN(app.resources.R.id.playAndWinButton),
        CUSTOMER_SERVICE(app.resources.R.id.customerServiceButton),
        PRIVACY_AND_TERMS(app.resources.R.id.privacyAndTermsButton),
        LOGOUT(app.resources.R.id.logoutButton)
    }

}
