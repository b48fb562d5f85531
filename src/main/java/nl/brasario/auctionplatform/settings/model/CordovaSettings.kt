package nl.brasario.auctionplatform.settings.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Settings shared with the Cordova web layer.
 *
 * @param recentlyViewedProductIds a list of product IDs that the user has browsed to recently
 *
 * @param acceptedConsents the user's consent preferences
 */
@JsonClass(generateAdapter = true)
data class CordovaSettings(
    val sessionToken: String? = null,
    val recentlyViewedProductIds: List<String>? = null,
    val isVavabid: Boolean? = null,
    @Json(name = "vvCookieAccepted") val acceptedConsents: AcceptedConsents? = null
) {
    /**
     * The generated adapter throws if "timestamp" is missing or null, while "purposes" may be
     * absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class AcceptedConsents(
        val timestamp: Date,
        @Json(name = "purposes") val consentPreferences: ConsentPreferences?,
    )

    /**
     * Each flag is non-nullable with no default, so Moshi rejects a "purposes" object that lacks
     * any of the five upper-case keys.
     */
    @JsonClass(generateAdapter = true)
    data class ConsentPreferences(
        @Json(name = "NECESSARY") val required: Boolean,
        @Json(name = "FUNCTIONAL") val functional: Boolean,
        @Json(name = "ANALYTICS") val analytics: Boolean,
        @Json(name = "MARKETING") val marketing: Boolean,
        @Json(name = "SOCIAL_MEDIA") val socialMedia: Boolean
    )
}
