package k9

import com.google.i18n.phonenumbers.Phonenumber

/** A parsed phone number under its shortened name: a is the country code, b the national number. */
class h_2 : Phonenumber.PhoneNumber() {
    val a: Int get() = countryCode
    val b: Long get() = nationalNumber
}
