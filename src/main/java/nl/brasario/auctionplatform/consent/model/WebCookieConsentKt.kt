/*
 * Maps ConsentSettings onto WebCookieConsent, using updatedAt as the timestamp and copying the
 * five flags, so purposes is never null in the result.
 */
@file:JvmName("WebCookieConsentKt")

package nl.brasario.auctionplatform.consent.model

fun ConsentSettings.toWebCookieConsent(): WebCookieConsent {
    return WebCookieConsent(
        timestamp = updatedAt,
        consentPreferences = WebCookieConsent.Preferences(
            required = required,
            functional = functional,
            analytics = analytics,
            marketing = marketing,
            socialMedia = socialMedia,
        ),
    )
}
