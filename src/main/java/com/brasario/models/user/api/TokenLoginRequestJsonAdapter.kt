/*
 * Reads and writes a TokenLoginRequest as a JSON object whose only key is token. fromJson skips
 * unknown keys and constructs the request once endObject has run. A null or absent token throws.
 * toJson writes just the token key.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class TokenLoginRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<TokenLoginRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    /**
     * Capacity 39 is 21 for "GeneratedJsonAdapter(", plus 17 for "TokenLoginRequest", plus 1 for
     * ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TokenLoginRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenLoginRequest {
      var token: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          // An explicit JSON null throws unexpectedNull at once. An absent key is only detected
          // when the request is built. A repeated token key keeps its last value.
          0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
              reader)
        }
      }
      reader.endObject()
      return TokenLoginRequest(token = token ?: throw missingProperty("token", "token", reader))
    }

    override fun toJson(writer: JsonWriter, value: TokenLoginRequest?) {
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
