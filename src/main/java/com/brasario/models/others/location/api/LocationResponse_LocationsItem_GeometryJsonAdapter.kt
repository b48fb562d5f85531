/*
 * Reads and writes LocationResponse.LocationsItem.Geometry as a JSON object with one required key,
 * location, whose value goes through the LatLngResponse adapter obtained from Moshi. fromJson only
 * builds the Geometry after the closing brace, so an explicit null and an absent key fail with
 * different errors.
 */
package com.brasario.models.others.location.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.brasario.models.others.location.api.LocationResponse.LocationsItem.Geometry

class LocationResponse_LocationsItem_GeometryJsonAdapter(moshi: Moshi) : JsonAdapter<Geometry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val locationAdapter: JsonAdapter<LatLngResponse> =
      moshi.adapter(LatLngResponse::class.java, emptySet(), "location")

  override fun fromJson(reader: JsonReader): Geometry {
    var location: LatLngResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here at once, and a repeated key just overwrites the earlier
        // value.
        0 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // location is still null here only when the key never appeared, which raises the
    // missing-property error.
    return Geometry(
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Geometry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.endObject()
  }

  /**
   * The capacity 61 is the exact length: 21 characters of prefix, 39 of type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(").append("LocationResponse.LocationsItem.Geometry").append(')') }
}
