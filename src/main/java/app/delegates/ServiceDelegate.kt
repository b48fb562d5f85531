package app.delegates

import app.gallevik.ValidationStatus
import com.brasario.models.common.address.Country
import contactinfo.FieldState
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import nl.brasario.auctionplatform.features.profile.sections.address.AddressApiService

/**
 * A holder of one value (target) that the injection graph hands to several view models; with the
 * phone number parser as target it checks phone numbers as they are typed; with the address service
 * as target it loads the countries an address may be in.
 */
class ServiceDelegate(@JvmField val target: Any?) {

    /** EMPTY for no input, VALID for a valid number of the region (or in international form), else INVALID. */
    fun validatePhone(phone: String?, region: String?): ValidationStatus {
        if (phone.isNullOrBlank()) return ValidationStatus.EMPTY
        val util = target as? PhoneNumberUtil ?: PhoneNumberUtil.getInstance()
        return try {
            if (util.isValidNumber(util.parse(phone, region))) ValidationStatus.VALID else ValidationStatus.INVALID
        } catch (e: NumberParseException) {
            ValidationStatus.INVALID
        }
    }

    /** The contact form's reading of [validatePhone]. */
    fun validateInput(phone: String?, region: String?): FieldState = when (validatePhone(phone, region)) {
        ValidationStatus.EMPTY -> FieldState.Empty
        ValidationStatus.VALID -> FieldState.Valid
        ValidationStatus.INVALID -> FieldState.Invalid
    }

    suspend fun fetchCountries(): List<Country> =
        (target as AddressApiService).getCountries().data.orEmpty().map { Country(it.name, it.code, it.iso2) }
}
