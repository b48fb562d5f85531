package app.banner

/** The home page's banner under the name its list and screen use: `banners.Banner` (Java callers name that one). */
typealias Banner = banners.Banner
