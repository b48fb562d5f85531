/*
 * Converts ConsentRequiredSection to and from a JSON object with three required keys: title,
 * content and requiresConsent. Reading keeps each value in a nullable local, skips unknown keys
 * and builds the object only after the object ends. A JSON null or an absent key throws. Writing
 * emits all three keys and refuses a null value.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentRequiredSectionJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentRequiredSection>() {
    /**
     * The indexes 0, 1 and 2 of these names are the branch numbers in fromJson, so reordering them
     * means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "requiresConsent")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "requiresConsent")

    override fun fromJson(reader: JsonReader): ConsentRequiredSection {
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent.
        var title: String? = null
        var content: String? = null
        var requiresConsent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }
                2 -> {
                    requiresConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresConsent", "requiresConsent", reader)
                }
                -1 -> {
                    // selectName returns -1 for names outside options, so an extra key such as
                    // "id" and its value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"T","content":"C"} leaves requiresConsent null and throws
        // missingProperty.
        return ConsentRequiredSection(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            requiresConsent = requiresConsent ?: throw Util.missingProperty("requiresConsent", "requiresConsent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsentRequiredSection?) {
        // Callers that need to write null wrap this adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("requiresConsent")
        booleanAdapter.toJson(writer, value.requiresConsent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConsentRequiredSection)"
}
