package nl.brasario.auctionplatform.features.login.magiclink.presentation

/** Where the magic-link screen goes once its login has succeeded. */
sealed class LoginMagicLinkEvent {
    /** The link was sent for a payment: the payment screen opens with it (and the auction it is for, if any). */
    data class NavigateToAdyen(val startPayment: String, val startAucId: String?) : LoginMagicLinkEvent()

    /** A plain login link: back to the auctions, in the auction house. */
    object NavigateToAuctionHouse : LoginMagicLinkEvent()
}

/** The arguments that the navigation graph hands to the screens it opens. */
sealed class MacroBundle : java.io.Serializable {
    /** The payment screen's start: the payment to start and the auction it is for, if any. */
    data class AdyenBundle(val startPayment: String, val startAucId: String?) : MacroBundle()
}
