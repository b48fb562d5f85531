/*
 * Converts ContentResponse to and from a JSON object with title and body keys, both of them
 * required strings. fromJson reads the keys in any order through one shared String adapter and
 * skips unknown keys. It then calls the constructor directly, because neither parameter has a
 * default, so no mask or reflection is involved. toJson writes title, then body.
 */
package com.brasario.models.auction.content.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentResponse>() {
    private val options: Options = Options.of("title", "body")

    /**
     * This single adapter serves both title and body.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    override fun fromJson(reader: JsonReader): ContentResponse {
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws unexpectedNull immediately instead of waiting for
                    // the missing check.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty, and title is checked first, so JSON lacking both
        // keys reports title.
        return ContentResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ContentResponse?,
    ) {
        // Refuses a null value, so callers that need JSON null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter").append('(').append("ContentResponse").append(')') }
}
