package nl.brasario.auctionplatform.features.pritadex.presentation

/** What the language promo does after a pick: close, or open the language-and-region screen to switch. */
sealed class DialogState {
    object Dismissed : DialogState()
    object OpenLanguage : DialogState()
}
