/*
 * Reads and writes GeoLocation as a JSON object holding two required numbers, lat and long. Both
 * go through one shared Double adapter. Values may arrive in any key order and unknown keys are
 * skipped, while a null or missing coordinate raises a JsonDataException.
 */
package com.brasario.models.auction.category.api

import com.brasario.models.auction.category.api.LocationCategoryResponse.GeoLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LocationCategoryResponse_GeoLocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<GeoLocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "long")

    /**
     * This adapter is requested under the lat name but serves long too. Reading uses the reader's
     * double parsing, so a quoted number such as "52.37" is also accepted.
     */
    private val doubleAdapter: JsonAdapter<Double>
                = moshi.adapter<Double>(Double::class.java, emptySet(),
            "lat")

    override fun fromJson(reader: JsonReader): GeoLocation {
        var lat: Double? = null
        var long: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lat = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> long = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("long", "long", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, lat is checked first and is the one named in the error.
        return GeoLocation(
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                long = long ?: throw Util.missingProperty("long", "long", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GeoLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        // The writer rejects NaN or infinite coordinates unless it is lenient.
        doubleAdapter.toJson(writer, value.lat)
        writer.name("long")
        doubleAdapter.toJson(writer, value.long)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocationCategoryResponse.GeoLocation)"
}
