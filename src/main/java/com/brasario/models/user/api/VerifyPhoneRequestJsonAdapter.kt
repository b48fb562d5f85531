/*
 * Reads and writes VerifyPhoneRequest as a JSON object with string customerId and phoneNumber and
 * an integer code, all required. fromJson collects keys in any order and skips unknown ones. It
 * throws on a null value, or after the object closes on any key that never appeared. toJson writes
 * the three keys in the fixed order customerId, phoneNumber, code.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class VerifyPhoneRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyPhoneRequest>() {
  /**
   * Indices follow this list, not the constructor, so phoneNumber is 1 and code is 2, as the when
   * branches expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "phoneNumber", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): VerifyPhoneRequest {
    var customerId: String? = null
    var phoneNumber: String? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
            "customerId", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        2 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyPhoneRequest(
        customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * Passing null throws NullPointerException; callers that need to write null must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: VerifyPhoneRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length of GeneratedJsonAdapter(VerifyPhoneRequest): 21 characters of
   * prefix, 18 of name and one closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VerifyPhoneRequest").append(')')
    }
}
