/*
 * Maps NotificationSettings to and from a JSON object with the keys channelId and
 * galmeLinNotificationEnabled, both nullable. fromJson accepts the keys in any order, skips
 * unknown ones and requires none of them, while toJson writes both keys in order.
 */
package nl.brasario.auctionplatform.settings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
* @see JsonAdapter
*/
class NotificationSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter < NotificationSettings > () {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "channelId",
        "galmeLinNotificationEnabled"
    )

    private val nullableStringAdapter: JsonAdapter < String ? > = moshi.adapter(String::class.java, emptySet(), "channelId")

    private val nullableBooleanAdapter: JsonAdapter < Boolean ? > = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "galmeLinNotificationEnabled")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationSettings)"

    /**
     * Absent keys give null, not the values in DEFAULTS. Example: {} decodes to channelId null and
     * galmeLinNotificationEnabled null, not true.
     */
    override fun fromJson(reader: JsonReader): NotificationSettings {
        var result0: String? = null
        var result1: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 or 1 for the two known keys and -1 for any other key, whose name
            // and value are skipped; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> result0 = nullableStringAdapter.fromJson(reader)
                1 -> result1 = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null and an absent key give the same result here.
        return NotificationSettings(
            channelId = result0,
            galmeLinNotificationEnabled = result1
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSettings?) {
        // Only a null settings object is refused; null fields inside it are written through the
        // nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("channelId")
            nullableStringAdapter.toJson(writer, value_.channelId)
            name("galmeLinNotificationEnabled")
            nullableBooleanAdapter.toJson(writer, value_.galmeLinNotificationEnabled)
            endObject()
        }
    }
}
