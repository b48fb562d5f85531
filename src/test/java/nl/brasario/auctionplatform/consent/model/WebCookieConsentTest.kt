/*
 * Checks how ConsentSettings become WebCookieConsent JSON through a Moshi adapter, and how that
 * JSON is read back. The adapter is given its own Date adapter that writes and reads dates as
 * epoch milliseconds, so Date(42) appears as timestamp 42.
 */
package nl.brasario.auctionplatform.consent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.Date

/** The consent choices as handed to the web pages' cookie banner. */
class WebCookieConsentTest {
    private val adapter = Moshi.Builder().add(Date::class.java, object : JsonAdapter<Date>() {
        override fun fromJson(reader: JsonReader) = Date(reader.nextLong())
        override fun toJson(writer: JsonWriter, value: Date?) {
            // A null Date is written as JSON null, since value?.time is then null.
            writer.value(value?.time)
        }
    }).build().adapter(WebCookieConsent::class.java)

    @Test
    fun settingsBecomeThePurposesTheWebPagesRead() {
        val consent = ConsentSettings(required = true, analytics = true, socialMedia = true, receiveDate = Date(42))
            .toWebCookieConsent()
        // Purposes with no setting, FUNCTIONAL and MARKETING, come out false. The exact-string
        // match also fixes the key order.
        assertEquals(
            """{"timestamp":42,"purposes":{"NECESSARY":true,"FUNCTIONAL":false,"ANALYTICS":true,""" +
                """"MARKETING":false,"SOCIAL_MEDIA":true}}""",
            adapter.toJson(consent),
        )
    }

    @Test
    fun everyPurposeMustBeThereWhenRead() {
        // A null purposes object is accepted and reads as null consentPreferences. A purposes
        // object missing any key fails with JsonDataException.
        assertEquals(null, adapter.fromJson("""{"timestamp":1,"purposes":null}""")!!.consentPreferences)
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"timestamp":1,"purposes":{"NECESSARY":true}}""")
        }
    }
}
