/*
 * Converts Html to and from a JSON object with two required keys: content and requiresConsent.
 * fromJson matches names by their index in options, ignores unknown keys and throws on a JSON null
 * or an absent key. toJson writes both keys in a fixed order and refuses a null value.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HtmlJsonAdapter(moshi: Moshi) : JsonAdapter<Html>() {
    /**
     * Position 0 is content and position 1 is requiresConsent, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "requiresConsent")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "requiresConsent")

    override fun fromJson(reader: JsonReader): Html {
        // Null here after the loop means the key never appeared in the object.
        var content: String? = null
        var requiresConsent: Boolean? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }
                1 -> {
                    // If requiresConsent appears twice, the last value read is kept.
                    requiresConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresConsent", "requiresConsent", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their value, nested or not, so the
                    // reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"requiresConsent":true} throws missingProperty for content.
        return Html(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            requiresConsent = requiresConsent ?: throw Util.missingProperty("requiresConsent", "requiresConsent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Html?) {
        // Writing null needs this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output always has content first and then requiresConsent.
        writer.apply {
            beginObject()
            name("content")
            stringAdapter.toJson(this, value.content)
            name("requiresConsent")
            booleanAdapter.toJson(this, value.requiresConsent)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(Html)"
}
