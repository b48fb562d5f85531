/*
 * Reads and writes ExtrasResponse as a JSON object with one optional, nullable themeOverride key,
 * using Moshi's streaming reader and writer; an empty object gives a null themeOverride.
 */
package com.brasario.models.auction.category.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ExtrasResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExtrasResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("themeOverride")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "themeOverride")

    override fun fromJson(reader: JsonReader): ExtrasResponse {
        var themeOverride: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName leaves an unmatched name unconsumed and returns -1, so that name and its
            // whole value are skipped, which ignores unknown keys; a repeated themeOverride key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> themeOverride = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtrasResponse(
            themeOverride = themeOverride
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtrasResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("themeOverride")
        // A null themeOverride still reaches the writer, which writes null or drops the name
        // according to its serializeNulls setting.
        stringAdapter.toJson(writer, value.themeOverride)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtrasResponse)"
}
