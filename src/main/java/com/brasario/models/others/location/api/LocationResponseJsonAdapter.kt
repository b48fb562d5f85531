/*
 * Reads and writes LocationResponse as a JSON object with a single required key, results. The
 * array is handled by a Moshi list adapter for LocationsItem, which in turn uses the item adapter
 * for each element. Parsing one reply therefore descends through results, geometry and location in
 * that order of nesting. Extra keys are skipped, and a null or absent results value throws.
 */
package com.brasario.models.others.location.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationResponse>() {

    private val options: Options = Options.of("results")

    /**
     * The parameterized type keeps LocationsItem as the element type, so Moshi can pick the item
     * adapter for each array element.
     */
    private val resultsAdapter: JsonAdapter<List<LocationResponse.LocationsItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LocationResponse.LocationsItem::class.java
        ),
        emptySet(),
        "results"
    )

    override fun fromJson(reader: JsonReader): LocationResponse? {
        var results: List<LocationResponse.LocationsItem>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options
                )
            ) {
                // An empty results array is accepted as an empty list; only a JSON null is
                // rejected.
                0 -> results = resultsAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "results",
                    "results",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return LocationResponse(
            results = results ?: throw Util.missingProperty(
                "results",
                "results",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("results")

        resultsAdapter.toJson(
            writer,
            value_.results
        )

        // Keys skipped on input are not kept, so reading and then writing a reply drops them.
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is 21 characters of prefix, plus 16 for the type name, plus 1 closing parenthesis.
        return buildString(capacity = 38, builderAction = {
            append("GeneratedJsonAdapter(")
            append("LocationResponse")
            append(')')
        })
    }
}
