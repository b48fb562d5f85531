package app.callbacks

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.flow.Flow

/**
 * One class for several small jobs, chosen by kind, over the one value it holds (the injection
 * graph builds the same class as DependencyAdapter(kind, value)): kind 4 formats phone numbers,
 * the other kinds hand on the held dependency (a listener handler, a service delegate, the alarm
 * repository, a settings source). Kind 9 (a paged section's list-change callback, built by
 * TransformedItemAdapter) comes with that adapter, which waits on its paging differ.
 */
class UserRepository(@JvmField val kind: Int, private val value: Any?) {

    val handler: Any? get() = value
    val serviceDelegate: Any? get() = value
    val alarmRepository: Any? get() = value

    /** The held settings source's flow. */
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<Any?> = value as Flow<Any?>

    /** The number in E.164 form (+31612345678), or null when it is no valid number for region. */
    fun format(phone: String?, region: String?): String? {
        if (phone.isNullOrBlank()) return null
        val util = value as? PhoneNumberUtil ?: PhoneNumberUtil.getInstance()
        return try {
            val number = util.parse(phone, region)
            if (util.isValidNumber(number)) util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164) else null
        } catch (e: NumberParseException) {
            null
        }
    }
}
