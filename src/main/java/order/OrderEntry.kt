package order

/**
 * A block of the home page; the server's order of block names sets the order of the sections.
 */
enum class OrderEntry {
    AOD1,
    AOD2,
    MARKETING_BANNER,
    SMALL_BANNERS,
    DIRECT_DEAL_BANNER,
    APP_CLIENT_SERVICE,
    TRUSTPILOT,
    APP,
    CLIENT_SERVICE,
    MOPINION,
    HOW_IT_WORKS,
    LOGIN_REGISTRATION,
    NEWSLETTER,
    REVIEW_INVITATION,
    BID_NO_WIN_AND_SIMILAR,
    FAVORITES_AND_SIMILAR,
    VIEW_NO_BID_AND_SIMILAR,
    NEIGHBOURHOOD,
    BESTSELLERS,
    NEW_LOTS,
    TOP_5_LOTS,
    POPULAR_LOTS,
    CATEGORIES,
    AOD1_AND_AOD2,
    CONTINUE_BIDDING,
}
