/*
 * Converts WebCookieConsent to and from a JSON object with the keys timestamp and purposes.
 * Reading walks the object once and matches each key by its index in options. It hands values to
 * the Date and Preferences adapters taken from the supplied Moshi and skips unknown keys. The
 * record is built only after the closing brace. Writing always emits both keys in a fixed order.
 */
package nl.brasario.auctionplatform.consent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class WebCookieConsentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebCookieConsent>() {
    /**
     * selectName returns a position in this list, so 0 means timestamp and 1 means purposes;
     * reordering these names breaks the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "purposes")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(), "timestamp")

    private val nullablePreferencesAdapter: JsonAdapter<WebCookieConsent.Preferences?> =
        moshi.adapter<WebCookieConsent.Preferences?>(
            WebCookieConsent.Preferences::class.java,
            emptySet(),
            "consentPreferences"
        )

    override fun toString(): String = "GeneratedJsonAdapter(WebCookieConsent)"

    override fun fromJson(reader: JsonReader): WebCookieConsent {
        var timestamp: Date? = null
        var consentPreferences: WebCookieConsent.Preferences? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null timestamp throws at once, while an absent timestamp throws only
                    // after the whole object has been read.
                    timestamp = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp", "timestamp", reader
                    )
                }

                1 -> {
                    // Null is accepted here, and a later duplicate key overwrites the earlier
                    // value.
                    consentPreferences = nullablePreferencesAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebCookieConsent(
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            consentPreferences = consentPreferences,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebCookieConsent?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("timestamp")
        dateAdapter.toJson(writer, value_.timestamp)
        writer.name("purposes")
        nullablePreferencesAdapter.toJson(writer, value_.consentPreferences)
        writer.endObject()
    }
}
