/*
 * Maps navigation destination ids to the screen name, screen type and optional URL path reported
 * for each screen, plus two per-screen flags. findScreen returns the entry whose destination id
 * matches, or null for destinations without an entry. Both flags default to true and screenUrl to
 * null, so an entry states only what differs. The enum only stores the flags and never acts on
 * them.
 */
package nl.brasario.auctionplatform.features.main.model

import androidx.annotation.IdRes
import nl.brasario.auctionplatform.R

enum class AnalyticsScreen(
    @IdRes val destinationId: Int,
    val screenName: String,
    val screenType: String,
    val screenUrl: String? = null,
    val triggerScreenView: Boolean = true,
    val setScreenParameters: Boolean = true,
) {
    SPLASH(
        destinationId = R.id.splash_fragment,
        screenName = "splashscreen",
        screenType = "splashscreen",
    ),
    /**
     * The only entry whose URL is the root path "/".
     */
    HOME(
        destinationId = R.id.home_fragment,
        screenName = "home",
        screenType = "home",
        screenUrl = "/",
    ),
    CATEGORIES(
        destinationId = R.id.category_fragment,
        screenName = "categories",
        screenType = "category",
    ),
    /**
     * Both flags are off, so only its name and type are stored for lookup.
     */
    RECENT(
        destinationId = R.id.recent_fragment,
        screenName = "recent_quick_menu",
        screenType = "account",
        triggerScreenView = false,
        setScreenParameters = false,
    ),
    ACCOUNT(
        destinationId = R.id.account_fragment,
        screenName = "dashboard",
        screenType = "account",
        screenUrl = "/myauctions",
    ),
    AUCTION_DETAIL(
        destinationId = R.id.auction_fragment,
        screenName = "auction",
        screenType = "auction",
        triggerScreenView = false,
        setScreenParameters = false,
    ),
    DIRECT_BUY(
        destinationId = R.id.direct_buy_auction,
        screenName = "direct_buy",
        screenType = "other",
        triggerScreenView = false,
        setScreenParameters = false,
    ),
    CATEGORY(
        destinationId = R.id.category_list_fragment,
        screenName = "single_category",
        screenType = "category",
        triggerScreenView = false,
        setScreenParameters = false,
    ),
    CATEGORY_PICKER(
        destinationId = R.id.category_picker_fragment,
        screenName = "category_picker",
        screenType = "category",
        triggerScreenView = false,
        setScreenParameters = false,
    ),
    SEARCH(
        destinationId = R.id.search_fragment,
        screenName = "search",
        screenType = "search",
    ),
    SEARCH_RESULTS(
        destinationId = R.id.search_results_fragment,
        screenName = "search_results",
        screenType = "search",
        triggerScreenView = false,
        setScreenParameters = false,
    ),
    FORCED_UPDATE(
        destinationId = R.id.force_update_fragment,
        screenName = "forced_update",
        screenType = "other",
    ),
    NOTIFICATION_PROMO(
        destinationId = R.id.notification_promo_fragment,
        screenName = "overlaypushpromo",
        screenType = "other",
        screenUrl = "/native_app/overlaypushpromo",
    ),
    ACCOUNT_BIDS(
        destinationId = R.id.account_bids,
        screenName = "bids",
        screenType = "account",
        screenUrl = "/myauctions/recentauctions.html",
    ),
    ACCOUNT_ORDERS(
        destinationId = R.id.account_orders,
        screenName = "bids_won",
        screenType = "account",
        screenUrl = "/myauctions/wonauctions.html",
    ),
    /**
     * Turns off only the screen view; its parameters are still set.
     */
    ACCOUNT_ORDER_DETAILS(
        destinationId = R.id.account_order_details,
        screenName = "bids_won_detail",
        screenType = "account",
        triggerScreenView = false,
    ),
    ACCOUNT_ORDER_LINE_INFO(
        destinationId = R.id.account_order_line_info,
        screenName = "order_line_info",
        screenType = "account",
        triggerScreenView = false,
        setScreenParameters = false,
    ),
    ACCOUNT_FAVORITES(
        destinationId = R.id.account_favorites,
        screenName = "favorites",
        screenType = "account",
        screenUrl = "/myauctions/favorites.html",
    ),
    ACCOUNT_PROFILE(
        destinationId = R.id.account_profile,
        screenName = "profile",
        screenType = "account",
        screenUrl = "/settings.html",
    ),
    MESSAGE_INBOX(
        destinationId = R.id.inbox_fragment,
        screenName = "inbox",
        screenType = "account",
        screenUrl = "/myauctions/inbox",
    ),
    MESSAGE_DETAIL(
        destinationId = R.id.inbox_message_detail_fragment,
        screenName = "inbox_message_detail",
        screenType = "account",
        triggerScreenView = false,
    ),
    ALARMS(
        destinationId = R.id.alarms,
        screenName = "overview_active_alarms",
        screenType = "account",
    ),
    LANGUAGE_AND_REGION(
        destinationId = R.id.language_and_region,
        screenName = "region_settings",
        screenType = "account",
    ),
    PRIVACY_AND_TERMS(
        destinationId = R.id.privacy_and_terms,
        screenName = "privacy_and_terms",
        screenType = "account",
    ),
    /**
     * Shares "/login.html" with LOGIN_WITH_PASSWORD, so the URL alone does not tell these two
     * screens apart.
     */
    USER_LOGIN_FLOW_START(
        destinationId = R.id.losInRegistrerenFragment,
        screenName = "login-or-register",
        screenType = "new-registration-flow",
        screenUrl = "/login.html",
    ),
    LOGIN_WITH_PASSWORD(
        destinationId = R.id.loginPasswordFragment,
        screenName = "login",
        screenType = "login",
        screenUrl = "/login.html",
    ),
    LOGIN_MAGIC_LINK(
        destinationId = R.id.magic_link_login_fragment,
        screenName = "magic_link_login",
        screenType = "account",
    ),
    REGISTRATION(
        destinationId = R.id.details,
        screenName = "details",
        screenType = "register",
        screenUrl = "/registreren.html",
    ),
    REGISTRATION_MAGIC_LINK(
        destinationId = R.id.registration_magic_link_login_fragment,
        screenName = "phone_already_in_use_login_magic_link",
        screenType = "register",
    ),
    PHONE_VERIFICATION(
        destinationId = R.id.phone_verification_fragment,
        screenName = "phone_verification",
        screenType = "register",
        screenUrl = "/account/verify-phone-number",
    ),
    ACCOUNT_WELCOME(
        destinationId = R.id.accountWelcomeFragment,
        screenName = "account_welcome",
        screenType = "register",
    ),
    IMAGE_CAROUSEL(
        destinationId = R.id.image_carousel_fragment,
        screenName = "image_carousel",
        screenType = "other",
    ),
    AUCTION_WINNER(
        destinationId = R.id.auction_won_fragment,
        screenName = "you_won_the_auction_screen",
        screenType = "other",
    ),
    PHONE_NUMBER_EXIST(
        destinationId = R.id.phone_number_exist_fragment,
        screenName = "phone_number_already_in_use",
        screenType = "register",
    ),
    /**
     * R.id.achievement is the destination MainActivity opens when the reward view is tapped.
     */
    ACHIEVEMENTS(
        destinationId = R.id.achievement,
        screenName = "Achievements",
        screenType = "account",
        screenUrl = "/myauctions/achievements",
    ),
    /**
     * Names in this group, such as "SpinTheWheel" and "MedalAchieved", are capitalised, unlike the
     * lowercase names elsewhere; the enum stores them exactly as written.
     */
    SPIN_WHEEL_GAME(
        destinationId = R.id.spinTheWheelFragment,
        screenName = "SpinTheWheel",
        screenType = "account",
        screenUrl = "/myauctions/achievements/play",
    ),
    /**
     * Carries a URL although both flags are off, so the URL is stored but not paired with a screen
     * view or parameters by default.
     */
    ACHIEVEMENT_DIALOG(
        destinationId = R.id.achievementDialogFragment,
        screenName = "MedalAchieved",
        screenType = "account",
        screenUrl = "/modal/achievements/badge_achieved/",
        triggerScreenView = false,
        setScreenParameters = false,
    ),
    SPIN_WHEEL_DIALOG(
        destinationId = R.id.spinTheWheelDialogFragment,
        screenName = "YouCanSpinTheWheel",
        screenType = "account",
        screenUrl = "/modal/achievements/you_can_spin_the_wheel",
    ),
    /**
     * The destination MainActivity navigates to on TLS handshake errors; it is the only entry
     * whose type is "error_screens".
     */
    UPDATE_TIME(
        destinationId = R.id.update_time,
        screenName = "device_has_incorrect_date",
        screenType = "error_screens",
        screenUrl = "/native_app/error_screens/device_has_incorrect_date",
    ),
    DELETE_ACCOUNT(
        destinationId = R.id.delete_account_fragment,
        screenName = "remove_account_info_screen",
        screenType = "account",
        screenUrl = "/myauctions/remove_account_infoscreen",
    ),
    DELETE_ACCOUNT_SUCCESS(
        destinationId = R.id.delete_account_success_fragment,
        screenName = "remove_account_confirmation",
        screenType = "account",
        screenUrl = "/myauctions/remove_account_confirmation",
    ),
    /**
     * Uses its own type "searchresults", distinct from the "search" type of SEARCH and
     * SEARCH_RESULTS, and turns off only the screen view.
     */
    IN_YOUR_AREA(
        destinationId = R.id.seeAuctionsJalviRioFragment,
        screenName = "auctions_in_your_area",
        screenType = "searchresults",
        triggerScreenView = false,
    ), ;

    companion object {
        /**
         * Scans entries in declaration order and returns the first match. Ids with no entry, such
         * as the maintenance screen MainActivity checks for, give null.
         */
        fun findScreen(@IdRes destinationId: Int) = entries.firstOrNull { it.destinationId == destinationId }
    }
}
