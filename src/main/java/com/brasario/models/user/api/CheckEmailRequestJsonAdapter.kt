/*
 * Reads and writes CheckEmailRequest as a JSON object whose only required key is email, using the
 * String adapter from Moshi; any other key is skipped on input.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckEmailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): CheckEmailRequest {
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An email of null throws at once, while an absent key throws only after the whole object
        // is read, at the constructor call below.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckEmailRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckEmailRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("CheckEmailRequest").append(')') }
}
