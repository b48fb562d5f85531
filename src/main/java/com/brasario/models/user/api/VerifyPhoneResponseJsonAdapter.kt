/*
 * Converts VerifyPhoneResponse to and from a JSON object of three required booleans: result,
 * isBlocked and resendMessage. fromJson fills nullable locals as keys arrive in any order and
 * discards unknown keys. It throws if a value is null, or if a key is still unset after endObject.
 * toJson writes all three keys in that same order through one shared Boolean adapter.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class VerifyPhoneResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyPhoneResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "isBlocked",
      "resendMessage")

  /**
   * A single adapter serves all three fields, since each is a plain Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "result")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): VerifyPhoneResponse {
    var result: Boolean? = null
    var isBlocked: Boolean? = null
    var resendMessage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each index matches the key's position in options, and a duplicate key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
            reader)
        1 -> isBlocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlocked",
            "isBlocked", reader)
        2 -> resendMessage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendMessage", "resendMessage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyPhoneResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader),
        isBlocked = isBlocked ?: throw Util.missingProperty("isBlocked", "isBlocked", reader),
        resendMessage = resendMessage ?: throw Util.missingProperty("resendMessage",
            "resendMessage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VerifyPhoneResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    booleanAdapter.toJson(writer, value.result)
    writer.name("isBlocked")
    booleanAdapter.toJson(writer, value.isBlocked)
    writer.name("resendMessage")
    booleanAdapter.toJson(writer, value.resendMessage)
    writer.endObject()
  }

  /**
   * 41 is the exact length of GeneratedJsonAdapter(VerifyPhoneResponse): 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VerifyPhoneResponse").append(')')
    }
}
