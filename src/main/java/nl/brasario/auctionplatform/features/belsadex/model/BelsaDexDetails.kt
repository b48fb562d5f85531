/*
 * Holds an attempt counter that defaults to zero and an optional last check date that defaults to
 * null.
 */
package nl.brasario.auctionplatform.features.belsadex.model

import java.util.Date

data class BelsaDexDetails(
    val currentAttempt: Int = 0,
    val lastCheckDate: Date? = null
)
