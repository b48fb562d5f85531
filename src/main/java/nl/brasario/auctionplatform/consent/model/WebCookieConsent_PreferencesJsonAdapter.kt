/*
 * Converts WebCookieConsent.Preferences to and from a JSON object keyed NECESSARY, FUNCTIONAL,
 * ANALYTICS, MARKETING and SOCIAL_MEDIA. fromJson collects each flag into a nullable local and
 * skips unknown keys. It builds the object after endObject, so all five keys must be present and
 * non-null. toJson writes all five in that same fixed order through one shared Boolean adapter.
 */
package nl.brasario.auctionplatform.consent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebCookieConsent_PreferencesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebCookieConsent.Preferences>() {
    /**
     * selectName returns the position in this list, so the indices 0 to 4 in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "NECESSARY",
        "FUNCTIONAL",
        "ANALYTICS",
        "MARKETING",
        "SOCIAL_MEDIA"
    )

    /**
     * One adapter for primitive boolean serves every flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

    override fun toString(): String = "GeneratedJsonAdapter(WebCookieConsent.Preferences)"

    override fun fromJson(reader: JsonReader): WebCookieConsent.Preferences {
        // A null local marks a key not yet seen, which keeps a missing key apart from a false
        // value.
        var required: Boolean? = null
        var functional: Boolean? = null
        var analytics: Boolean? = null
        var marketing: Boolean? = null
        var socialMedia: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any flag throws here rather than defaulting to
                    // false.
                    required = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("required", "NECESSARY", reader)
                }

                1 -> {
                    functional = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("functional", "FUNCTIONAL", reader)
                }

                2 -> {
                    analytics = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("analytics", "ANALYTICS", reader)
                }

                3 -> {
                    marketing = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("marketing", "MARKETING", reader)
                }

                4 -> {
                    socialMedia = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("socialMedia", "SOCIAL_MEDIA", reader)
                }

                -1 -> {
                    // Unknown keys are consumed as name plus value, so reading stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any flag still null means its key never appeared. For example, an object holding only
        // NECESSARY throws for FUNCTIONAL, the first missing key checked.
        return WebCookieConsent.Preferences(
            required = required
                ?: throw Util.missingProperty("required", "NECESSARY", reader),
            functional = functional
                ?: throw Util.missingProperty("functional", "FUNCTIONAL", reader),
            analytics = analytics
                ?: throw Util.missingProperty("analytics", "ANALYTICS", reader),
            marketing = marketing
                ?: throw Util.missingProperty("marketing", "MARKETING", reader),
            socialMedia = socialMedia
                ?: throw Util.missingProperty("socialMedia", "SOCIAL_MEDIA", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebCookieConsent.Preferences?) {
        // Null input throws; callers that need nullable output wrap this adapter with nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
}
