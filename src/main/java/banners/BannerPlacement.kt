package banners

/** Where a banner is shown; the server selects banners by its id. */
data class BannerPlacement(val id: Int)
