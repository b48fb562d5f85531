package app.deeplink

/** The cache key under which a home resource is kept. */
enum class CacheKeySelector(val key: String) {
    homePage("home_page"),
    auctions("home_auctions"),
}
