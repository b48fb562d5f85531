/*
 * Converts consent preferences to and from a JSON object whose five keys are upper-case category
 * names, with the property required stored under NECESSARY. toJson writes all five booleans in a
 * fixed order through one shared boolean adapter. fromJson collects them in any order into
 * nullable locals and builds the object only after the closing brace, so every key must be
 * present.
 */
package nl.brasario.auctionplatform.settings.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CordovaSettings_ConsentPreferencesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CordovaSettings.ConsentPreferences>() {

    /**
     * The order matters: selectName returns the index of the matched key in this list, and the
     * when in fromJson maps 0 to NECESSARY through 4 to SOCIAL_MEDIA.
     */
    private val options = JsonReader.Options.of(
        "NECESSARY", "FUNCTIONAL", "ANALYTICS", "MARKETING", "SOCIAL_MEDIA"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

    override fun toJson(writer: JsonWriter, value_: CordovaSettings.ConsentPreferences?) {
        // A null preferences object is refused here rather than written as JSON null; wrapping the
        // adapter with nullSafe() allows it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("NECESSARY")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("FUNCTIONAL")
        booleanAdapter.toJson(writer, value_.functional)
        writer.name("ANALYTICS")
        booleanAdapter.toJson(writer, value_.analytics)
        writer.name("MARKETING")
        booleanAdapter.toJson(writer, value_.marketing)
        writer.name("SOCIAL_MEDIA")
        booleanAdapter.toJson(writer, value_.socialMedia)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CordovaSettings.ConsentPreferences {
        var required: Boolean? = null
        var functional: Boolean? = null
        var analytics: Boolean? = null
        var marketing: Boolean? = null
        var socialMedia: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a category throws at once, while a key repeated in the object
                // simply overwrites the earlier value.
                0 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "NECESSARY", reader)
                1 -> functional = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("functional", "FUNCTIONAL", reader)
                2 -> analytics = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analytics", "ANALYTICS", reader)
                3 -> marketing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketing", "MARKETING", reader)
                4 -> socialMedia = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialMedia", "SOCIAL_MEDIA", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Each missing key throws, since no default is used. For example, {"NECESSARY":true} fails
        // on FUNCTIONAL.
        return CordovaSettings.ConsentPreferences(
            required = required ?: throw Util.missingProperty("required", "NECESSARY", reader),
            functional = functional ?: throw Util.missingProperty("functional", "FUNCTIONAL", reader),
            analytics = analytics ?: throw Util.missingProperty("analytics", "ANALYTICS", reader),
            marketing = marketing ?: throw Util.missingProperty("marketing", "MARKETING", reader),
            socialMedia = socialMedia ?: throw Util.missingProperty("socialMedia", "SOCIAL_MEDIA", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(CordovaSettings.ConsentPreferences)"
}
