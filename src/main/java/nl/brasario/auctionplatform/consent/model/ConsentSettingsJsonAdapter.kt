/*
 * Reads and writes consent settings as a flat JSON object with Moshi. Reading starts from the
 * all-false defaults and copies in each known field as it is met, so absent keys keep their
 * defaults. Writing always emits all six fields.
 */
package nl.brasario.auctionplatform.consent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date

/** The stored consent settings as JSON: the five choices and the time they were received (milliseconds). */
class ConsentSettingsJsonAdapter : JsonAdapter<ConsentSettings>() {
    /**
     * The indices 0 to 5 here match the branches in fromJson, in this order.
     */
    private val options = JsonReader.Options.of("required", "functional", "analytics", "marketing", "socialMedia", "receiveDate")

    override fun fromJson(reader: JsonReader): ConsentSettings {
        var settings = ConsentSettings()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> settings = settings.copy(required = reader.nextBoolean())
                1 -> settings = settings.copy(functional = reader.nextBoolean())
                2 -> settings = settings.copy(analytics = reader.nextBoolean())
                3 -> settings = settings.copy(marketing = reader.nextBoolean())
                4 -> settings = settings.copy(socialMedia = reader.nextBoolean())
                // receiveDate travels as epoch milliseconds; for example 1000 reads as one second
                // after the epoch.
                5 -> settings = settings.copy(receiveDate = Date(reader.nextLong()))
                else -> {
                    // selectName does not consume a name it returns -1 for, so the name and then
                    // its value are skipped, which ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return settings
    }

    override fun toJson(writer: JsonWriter, value: ConsentSettings?) {
        // A null value throws IllegalArgumentException instead of writing JSON null.
        requireNotNull(value)
        writer.beginObject()
        writer.name("required").value(value.required)
        writer.name("functional").value(value.functional)
        writer.name("analytics").value(value.analytics)
        writer.name("marketing").value(value.marketing)
        writer.name("socialMedia").value(value.socialMedia)
        writer.name("receiveDate").value(value.receiveDate.time)
        writer.endObject()
    }
}
