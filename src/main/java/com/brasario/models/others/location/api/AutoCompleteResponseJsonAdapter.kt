/*
 * Reads and writes AutoCompleteResponse as a JSON object whose only recognised key is predictions.
 * The list is delegated to an adapter Moshi builds for List<PredictionsItem>, which converts each
 * element with the item adapter. Other keys are skipped. A null or absent predictions value throws
 * instead of producing an object.
 */
package com.brasario.models.others.location.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutoCompleteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoCompleteResponse>() {

    private val options: Options = Options.of("predictions")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure, so Moshi can resolve the adapter for each element.
     */
    private val predictionsAdapter: JsonAdapter<List<AutoCompleteResponse.PredictionsItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AutoCompleteResponse.PredictionsItem::class.java
        ),
        emptySet(),
        "predictions"
    )

    override fun fromJson(reader: JsonReader): AutoCompleteResponse? {
        var predictions: List<AutoCompleteResponse.PredictionsItem>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options
                )
            ) {
                // An empty array is accepted and gives an empty list; only a JSON null is
                // rejected.
                0 -> predictions = predictionsAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "predictions",
                    "predictions",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AutoCompleteResponse(
            predictions = predictions ?: throw Util.missingProperty(
                "predictions",
                "predictions",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutoCompleteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("predictions")

        predictionsAdapter.toJson(
            writer,
            value_.predictions
        )

        // Keys skipped on input are not kept, so reading and then writing a reply drops them.
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is 21 characters of prefix, plus 20 for the type name, plus 1 closing parenthesis.
        return buildString(capacity = 42, builderAction = {
            append("GeneratedJsonAdapter(")
            append("AutoCompleteResponse")
            append(')')
        })
    }
}
