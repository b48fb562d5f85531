/*
 * Converts MarkAsSeenRequest to and from a JSON object whose single key, badges, holds an array of
 * strings. The list adapter is built once from Moshi for the List<String> type and handles the
 * array elements.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MarkAsSeenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarkAsSeenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("badges")

  /**
   * Types.newParameterizedType keeps the String element type, so the adapter reads and writes a
   * JSON array of strings rather than untyped values.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "badges")

  public override fun fromJson(reader: JsonReader): MarkAsSeenRequest {
    var badges: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null badges value throws, but an empty array [] is accepted and gives an empty list.
          badges = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badges",
              "badges", reader)
        }
        -1 -> {
          // Keys other than badges are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a badges key, such as {}, throws a missing-property error.
    return MarkAsSeenRequest(
        badges = badges ?: throw Util.missingProperty("badges", "badges", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: MarkAsSeenRequest?) {
    // Null is refused; wrap this adapter with nullSafe() to write null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("badges")
    listOfStringAdapter.toJson(writer, `value`.badges)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MarkAsSeenRequest").append(')') }
}
