/*
 * Converts UpdateAddressRequest to and from a JSON object with five required string fields,
 * mapping the JSON key countryCode to the property countryIso. fromJson reads keys in any order
 * into nullable locals and skips unknown keys. It builds the object only after the whole JSON
 * object is consumed, and throws if a key held null or never appeared. toJson writes the same five
 * keys in a fixed order, and both directions share one String adapter taken from Moshi at
 * construction.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class UpdateAddressRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateAddressRequest>() {
  /**
   * Key order fixes the indices that selectName returns, so street is 0 and countryCode is 4 to
   * match the when branches below; reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "houseNumber",
      "city", "postalCode", "countryCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "street")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): UpdateAddressRequest {
    var street: String? = null
    var houseNumber: String? = null
    var city: String? = null
    var postalCode: String? = null
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A JSON null throws at once, before any
      // missing-property check.
      when (reader.selectName(options)) {
        0 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street",
            reader)
        1 -> houseNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("houseNumber",
            "houseNumber", reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
            "postalCode", reader)
        // The error names the property countryIso and the JSON key countryCode.
        4 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryIso",
            "countryCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in constructor order, so an object lacking both street and city
    // reports street.
    return UpdateAddressRequest(
        street = street ?: throw Util.missingProperty("street", "street", reader),
        houseNumber = houseNumber ?: throw Util.missingProperty("houseNumber", "houseNumber",
            reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
        countryIso = countryCode ?: throw Util.missingProperty("countryIso", "countryCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAddressRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("houseNumber")
    stringAdapter.toJson(writer, value.houseNumber)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryIso)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateAddressRequest").append(')')
    }
}
