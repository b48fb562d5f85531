/*
 * Converts ConsentRequiredItem to and from JSON with Moshi, and both keys are required. fromJson
 * collects each key into a nullable local and rejects explicit nulls as they are read. After the
 * object closes, it reports the first missing key before building the item. toJson writes both
 * keys in a fixed order.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class ConsentRequiredItemJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentRequiredItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "requiresConsent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Uses the primitive boolean type; toJson boxes the value with Boolean.valueOf before passing
     * it in.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "requiresConsent")

    override fun toString(): String = "GeneratedJsonAdapter(ConsentRequiredItem)"

    override fun fromJson(reader: JsonReader): ConsentRequiredItem {
        var content: String? = null
        var requiresConsent: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> content = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                1 -> requiresConsent = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresConsent", "requiresConsent", reader)
            }
        }
        reader.endObject()

        // Missing keys are checked in order, so {"requiresConsent":true} fails on content and
        // {"content":"x"} fails on requiresConsent.
        return if (content == null) throw Util.missingProperty("content", "content", reader)
        else if (requiresConsent == null) throw Util.missingProperty("requiresConsent", "requiresConsent", reader)
        else ConsentRequiredItem(content, requiresConsent)
    }

    /**
     * A null item throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ConsentRequiredItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        this.stringAdapter.toJson(writer, value.content)
        writer.name("requiresConsent")
        this.booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value.requiresConsent))
        writer.endObject()
    }
}
