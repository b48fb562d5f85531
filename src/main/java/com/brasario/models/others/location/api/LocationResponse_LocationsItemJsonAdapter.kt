/*
 * Reads and writes one element of the results array, an object whose only recognised key is
 * geometry. The geometry value is delegated to whatever adapter Moshi supplies for Geometry, and
 * that adapter reads the nested location object. Unknown keys are skipped, and a missing or null
 * geometry throws.
 */
package com.brasario.models.others.location.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationResponse_LocationsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationResponse.LocationsItem>() {

    private val options: Options = Options.of("geometry")

    /**
     * Resolved once when this adapter is constructed, so every fromJson call reuses the same
     * Geometry adapter.
     */
    private val geometryAdapter: JsonAdapter<LocationResponse.LocationsItem.Geometry> = moshi.adapter(
        LocationResponse.LocationsItem.Geometry::class.java,
        emptySet(),
        "geometry"
    )

    override fun fromJson(reader: JsonReader): LocationResponse.LocationsItem? {
        var geometry: LocationResponse.LocationsItem.Geometry? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options
                )
            ) {
                // If geometry appears more than once, the later value overwrites the earlier one.
                0 -> geometry = geometryAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "geometry",
                    "geometry",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return LocationResponse.LocationsItem(
            geometry = geometry ?: throw Util.missingProperty(
                "geometry",
                "geometry",
                reader
            )
        )
    }

    /**
     * Writes only geometry; any other keys seen while reading are not kept, so they are lost on a
     * round trip.
     */
    override fun toJson(writer: JsonWriter, value_: LocationResponse.LocationsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("geometry")

        geometryAdapter.toJson(
            writer,
            value_.geometry
        )

        writer.endObject()
    }

    override fun toString(): String {
        // 52 is 21 characters of prefix, plus 30 for the nested type name, plus 1 closing
        // parenthesis.
        return buildString(capacity = 52, builderAction = {
            append("GeneratedJsonAdapter(")
            append("LocationResponse.LocationsItem")
            append(')')
        })
    }
}
