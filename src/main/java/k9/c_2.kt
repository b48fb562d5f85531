package k9

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/** The phone number util under its shortened name: o parses a number for a region. */
class c_2(private val util: PhoneNumberUtil = PhoneNumberUtil.getInstance()) {

    fun o(number: String?, region: String?): h_2 {
        val phoneNumber = h_2()
        try {
            util.parse(number, region, phoneNumber)
        } catch (e: NumberParseException) {
            throw b_2(e)
        }
        return phoneNumber
    }
}
