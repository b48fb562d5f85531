/*
 * Converts PlaceNameResponse to and from a JSON object with three required keys. formattedAddress
 * and placeId share one String adapter, and geoCode uses the LatLngResponse adapter. fromJson
 * fills three nullable locals in whatever order the keys arrive, skips keys it does not know, and
 * checks all three only after endObject. toJson writes them back in a fixed order.
 */
package com.brasario.models.others.location.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceNameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceNameResponse>() {
  /**
   * selectName returns the position in this list, so the order here must match the 0, 1 and 2
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formattedAddress", "placeId", "geoCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formattedAddress")

  private val geoCodeAdapter: JsonAdapter<LatLngResponse> =
      moshi.adapter(LatLngResponse::class.java, emptySet(), "geoCode")

  override fun fromJson(reader: JsonReader): PlaceNameResponse {
    var formattedAddress: String? = null
    var placeId: String? = null
    var geoCode: LatLngResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> formattedAddress = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("formattedAddress", "formattedAddress", reader)

        1 -> placeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId", "placeId",
            reader)

        2 -> geoCode = geoCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoCode", "geoCode",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in declaration order, so a body lacking both placeId and geoCode
    // reports placeId.
    return PlaceNameResponse(
        formattedAddress = formattedAddress ?: throw Util.missingProperty("formattedAddress",
            "formattedAddress", reader),
        placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
        geoCode = geoCode ?: throw Util.missingProperty("geoCode", "geoCode", reader)
    )
  }

  /**
   * A null value throws instead of producing JSON null; wrapping the adapter with nullSafe lets
   * null be written.
   */
  override fun toJson(writer: JsonWriter, value: PlaceNameResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formattedAddress")
    stringAdapter.toJson(writer, value.formattedAddress)
    writer.name("placeId")
    stringAdapter.toJson(writer, value.placeId)
    writer.name("geoCode")
    geoCodeAdapter.toJson(writer, value.geoCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("PlaceNameResponse").append(')') }
}
