/*
 * Reads and writes the scorecard API Badge as a JSON object with seven required keys. fromJson
 * collects each value into a nullable local as its key appears, in any order, then builds the
 * Badge only after the object ends. toJson writes all seven keys in a fixed order. Adapters for
 * String, Int and Boolean are taken from Moshi once and shared by the fields of the same type.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the branches
   * in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "animation", "points", "achieved", "seen")

  /**
   * A single String adapter serves id, name, description and animation.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "points")

  /**
   * A single Boolean adapter serves both achieved and seen.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "achieved")

  public override fun fromJson(reader: JsonReader): Badge {
    // Null here means the key has not been read yet. The JSON null value never reaches these
    // locals, because each branch throws on it.
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var animation: String? = null
    var points: Int? = null
    var achieved: Boolean? = null
    var seen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "points" yields 4 and "seen" yields 6; any unlisted key yields -1.
      when (reader.selectName(options)) {
        0 -> {
          id =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          description =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
                  reader)
        }
        3 -> {
          animation =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animation", "animation",
                  reader)
        }
        4 -> {
          // A JSON number that cannot be read as an Int makes the Int adapter fail here.
          points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
              reader)
        }
        5 -> {
          achieved =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achieved", "achieved",
                  reader)
        }
        6 -> {
          seen =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seen", "seen", reader)
        }
        -1 -> {
          // Unknown keys are skipped with their values, so new server fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the result is built, so that every key has been seen.
    reader.endObject()
    // Each key that never appeared throws a missing-property error, checked in the order listed.
    // For example, an object without points and seen reports points first.
    return Badge(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        animation = animation ?: throw Util.missingProperty("animation", "animation", reader),
        points = points ?: throw Util.missingProperty("points", "points", reader),
        achieved = achieved ?: throw Util.missingProperty("achieved", "achieved", reader),
        seen = seen ?: throw Util.missingProperty("seen", "seen", reader)
    )
  }

  /**
   * Null is refused; callers that must write null wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, `value`: Badge?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in a fixed order, id through seen, whatever order they had when read.
    writer.name("id")
    stringAdapter.toJson(writer, `value`.id)
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("description")
    stringAdapter.toJson(writer, `value`.description)
    writer.name("animation")
    stringAdapter.toJson(writer, `value`.animation)
    writer.name("points")
    intAdapter.toJson(writer, `value`.points)
    writer.name("achieved")
    booleanAdapter.toJson(writer, `value`.achieved)
    writer.name("seen")
    booleanAdapter.toJson(writer, `value`.seen)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Badge").append(')') }
}
