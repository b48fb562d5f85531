/*
 * Reads and writes a single prediction object with two required string keys, description and
 * placeId. fromJson keeps each value in a nullable local, skips unknown keys, and checks that both
 * were found only after the object closes. A key whose value is JSON null fails at once, while a
 * missing key fails when the item is built. If a key repeats, the last value wins.
 */
package com.brasario.models.others.location.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoCompleteResponse_PredictionsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoCompleteResponse.PredictionsItem>() {

    private val options: Options = Options.of(
        "description",
        "placeId"
    )

    /**
     * One String adapter serves both keys because they share a type; it is held as non-null, so
     * null results become errors below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    override fun fromJson(reader: JsonReader): AutoCompleteResponse.PredictionsItem? {
        var description: String? = null
        var placeId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options
                )
            ) {
                0 -> description = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader
                )
                1 -> placeId = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "placeId",
                    "placeId",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"description":"A","extra":1} skips extra and then throws here because placeId
        // was never set.
        return AutoCompleteResponse.PredictionsItem(
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader
            )
        ,
            placeId = placeId ?: throw Util.missingProperty(
                "placeId",
                "placeId",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutoCompleteResponse.PredictionsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("description")

        stringAdapter.toJson(
            writer,
            value_.description
        )

        writer.name("placeId")

        stringAdapter.toJson(
            writer,
            value_.placeId
        )

        // Both keys are always written, description first and then placeId.
        writer.endObject()
    }

    override fun toString(): String {
        // 58 is 21 characters of prefix, plus 36 for the nested type name, plus 1 closing
        // parenthesis.
        return buildString(capacity = 58, builderAction = {
            append("GeneratedJsonAdapter(")
            append("AutoCompleteResponse.PredictionsItem")
            append(')')
        })
    }
}
