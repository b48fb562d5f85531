/*
 * Holds the registration form fields. Each field is nullable with a null default, so a partly
 * filled form can still be built.
 */
package nl.brasario.auctionplatform.features.registration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class RegistrationForm(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneExtension: PhoneExtension? = null,
    val phoneNumber: String? = null,
    val newsletterOption: Boolean? = null
)
