/*
 * Reads and writes a SocialLoginRequest as a JSON object with a single token key. fromJson ignores
 * unknown keys and builds the request after the object has been closed. An explicit null token or
 * a missing token throws. toJson writes only the token.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SocialLoginRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<SocialLoginRequest>() {
    /**
     * The only name has index 0, which matches the single branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    /**
     * Capacity 40 is 21 for "GeneratedJsonAdapter(", plus 18 for "SocialLoginRequest", plus 1 for
     * ')'.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SocialLoginRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialLoginRequest {
      var token: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          // A JSON null fails here with unexpectedNull; a key that never appears fails after the
          // loop with missingProperty. If token repeats, the last value wins.
          0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
              reader)
        }
      }
      reader.endObject()
      return SocialLoginRequest(
          token = token ?: throw missingProperty("token", "token", reader)
      )
    }

    override fun toJson(writer: JsonWriter, value: SocialLoginRequest?) {
      // A null request is rejected; writing null needs the adapter wrapped with nullSafe().
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("token")
      stringAdapter.toJson(writer, value.token)
      writer.endObject()
    }
}
