package nl.brasario.auctionplatform.consent.model

import java.util.Date

/**
 * The user's consent per category and when it was last given. Nothing is consented until the
 * user chooses; receiveDate is the server time at which the choice was stored.
 */
data class ConsentSettings(
    val required: Boolean = false,
    val functional: Boolean = false,
    val analytics: Boolean = false,
    val marketing: Boolean = false,
    val socialMedia: Boolean = false,
    val receiveDate: Date = Date(0),
) {
    /** The time of the last change, as the web cookie consent reports it. */
    val updatedAt: Date get() = receiveDate
}
