package nl.brasario.auctionplatform.features.languageregion.presentation

/** What the language and region screen is told once the region change is confirmed. */
sealed interface DialogEvent {
    /** The new region is stored: the screen closes. */
    data object Submit : DialogEvent
}
