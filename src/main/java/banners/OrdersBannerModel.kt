package banners

import order.OrdersBanner

/** The orders list's banner under the name the paging source and the result handler use. */
class OrdersBannerModel(imageUrl: String, visible: Boolean, url: String) : OrdersBanner(imageUrl, visible, url)
