/*
 * Reads and writes LatLngResponse as a JSON object with two number keys, lng and lat, using one
 * primitive double adapter for both. Keys may come in either order, and unknown keys are skipped.
 * A null value fails at once, and a missing key fails when the object is built. toJson writes lng
 * first, then lat.
 */
package com.brasario.models.others.location.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatLngResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatLngResponse>() {

    private val options: Options = Options.of(
        "lng",
        "lat"
    )

    /**
     * Built for the primitive double type, which Double always has, so the non-null assertion
     * cannot fail.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "lng"
    )

    override fun fromJson(reader: JsonReader): LatLngResponse? {
        var lng: Double? = null
        var lat: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options
                )
            ) {
                // Example: {"lat":1.5,"lng":2.0,"alt":3} sets lat, then sets lng, skips alt and
                // yields LatLngResponse(lng = 2.0, lat = 1.5).
                0 -> lng = doubleAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "lng",
                    "lng",
                    reader
                )
                1 -> lat = doubleAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "lat",
                    "lat",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both checks run only after the object is closed, so a reply with lat but no lng still
        // reads to the end before failing on lng.
        return LatLngResponse(
            lng = lng ?: throw Util.missingProperty(
                "lng",
                "lng",
                reader
            ),
            lat = lat ?: throw Util.missingProperty(
                "lat",
                "lat",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: LatLngResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("lng")

        doubleAdapter.toJson(
            writer,
            value_.lng
        )

        writer.name("lat")

        doubleAdapter.toJson(
            writer,
            value_.lat
        )

        writer.endObject()
    }

    override fun toString(): String {
        // 36 is 21 characters of prefix, plus 14 for the type name, plus 1 closing parenthesis.
        return buildString(capacity = 36, builderAction = {
            append("GeneratedJsonAdapter(")
            append("LatLngResponse")
            append(')')
        })
    }
}
