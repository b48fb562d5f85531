/*
 * Pairs a user cookie string with a consent cookie string as one value.
 */
package nl.brasario.auctionplatform.features.gamification.qualifiogame.model

data class WebData(
    val userCookie: String,
    val consentCookie: String
)
