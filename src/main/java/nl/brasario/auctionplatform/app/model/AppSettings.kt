package nl.brasario.auctionplatform.app.model

/** The app's own settings: whether a bid is placed with one tap. */
data class AppSettings(val oneClickBidEnabled: Boolean = false)
