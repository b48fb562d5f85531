/*
 * Reads and writes CheckEmailResponse as a JSON object with one required boolean key,
 * isEmailInUse; unknown keys are skipped and no default is applied.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckEmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckEmailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEmailInUse")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEmailInUse")

  override fun fromJson(reader: JsonReader): CheckEmailResponse {
    // Starts as null rather than false, so an absent key can be told apart from a false value and
    // rejected after endObject.
    var isEmailInUse: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEmailInUse = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isEmailInUse", "isEmailInUse", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckEmailResponse(
        isEmailInUse = isEmailInUse ?: throw Util.missingProperty("isEmailInUse", "isEmailInUse",
            reader)
    )
  }

  /**
   * A null value throws; callers needing JSON null must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: CheckEmailResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEmailInUse")
    booleanAdapter.toJson(writer, value.isEmailInUse)
    writer.endObject()
  }

  /**
   * Capacity 40 is 21 prefix characters, 18 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("CheckEmailResponse").append(')') }
}
