package remote

/** The banners from the server, through its API service. */
class BannerRemoteSource(val api: Any)
