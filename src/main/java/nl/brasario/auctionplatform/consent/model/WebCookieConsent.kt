/*
 * Holds one consent record for JSON: a timestamp plus an optional set of five purpose flags. Each
 * flag is stored under an upper-case key. The adapters in this package read and write it.
 */
package nl.brasario.auctionplatform.consent.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class WebCookieConsent(
    val timestamp: Date,
    @Json(name = "purposes")
    val consentPreferences: Preferences?,
) {

    @JsonClass(generateAdapter = true)
    data class Preferences(
        @Json(name = "NECESSARY")
        val required: Boolean,
        @Json(name = "FUNCTIONAL")
        val functional: Boolean,
        @Json(name = "ANALYTICS")
        val analytics: Boolean,
        @Json(name = "MARKETING")
        val marketing: Boolean,
        @Json(name = "SOCIAL_MEDIA")
        val socialMedia: Boolean,
    )
}
