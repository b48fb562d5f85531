/*
 * Converts CheckVersionResponse to and from a JSON object with one boolean key, requiresUpdate.
 * Both directions go through a boolean adapter taken from the Moshi instance once, at
 * construction.
 */
package com.brasario.models.user.forcedupdate.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckVersionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckVersionResponse>() {
  /**
   * selectName matches keys against this list, returning 0 for requiresUpdate and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requiresUpdate")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requiresUpdate")

  public override fun fromJson(reader: JsonReader): CheckVersionResponse {
    var requiresUpdate: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of leaving the field unset.
          requiresUpdate =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresUpdate",
                  "requiresUpdate", reader)
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the response do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here: {} throws a missing-property error, while
    // {"requiresUpdate":false} yields false.
    return CheckVersionResponse(
        requiresUpdate = requiresUpdate ?: throw Util.missingProperty("requiresUpdate",
            "requiresUpdate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CheckVersionResponse?) {
    // Null is refused; a caller that must write null wraps this adapter with nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requiresUpdate")
    booleanAdapter.toJson(writer, `value`.requiresUpdate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CheckVersionResponse").append(')') }
}
