package k9

import com.google.i18n.phonenumbers.NumberParseException

/** The phone number parse failure under its shortened name. */
class b_2(cause: NumberParseException) : NumberParseException(cause.errorType, cause.message)
