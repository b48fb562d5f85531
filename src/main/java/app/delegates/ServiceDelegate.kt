package app.delegates

import app.gallevik.ValidationStatus
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * A holder of one value (target) that the injection graph hands to several view models; with the
 * phone number parser as target it checks phone numbers as they are typed.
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
}
