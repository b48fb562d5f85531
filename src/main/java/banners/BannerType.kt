package banners

/** Where a text banner shows: on the home page only, or on every page (its card's colour tells them apart). */
enum class BannerType {
    HOME,
    ALL,
}
