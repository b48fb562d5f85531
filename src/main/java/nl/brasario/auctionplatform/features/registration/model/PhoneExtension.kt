/*
 * Lists the countries a phone number can belong to. Each entry has a short name, a string resource
 * for the country label and a numeric dialing code.
 */
package nl.brasario.auctionplatform.features.registration.model

import androidx.annotation.StringRes
import com.squareup.moshi.JsonClass
import nl.brasario.auctionplatform.R

@JsonClass(generateAdapter = false)
enum class PhoneExtension(
    val shortName: String,
    @StringRes val country: Int,
    val code: Int?
) {
    NL(shortName = "NL", country = R.string.phone_extension_nl, code = 31),
    BE(shortName = "BE", country = R.string.phone_extension_be, code = 32),
    DE(shortName = "DE", country = R.string.phone_extension_de, code = 49),
    LU(shortName = "LU", country = R.string.phone_extension_lu, code = 352),
    AT(shortName = "AT", country = R.string.phone_extension_at, code = 43),
    /**
     * NONE has a null code, so any code that builds a number must handle the case with no prefix.
     */
    NONE(shortName = "??", country = R.string.phone_extension_none, code = null)
}
