/*
 * Converts Achievement to and from JSON with Moshi. fromJson matches each name against the options
 * table and reads its value into a nullable local with one of four delegate adapters. Once the
 * object ends, it builds an Achievement and fails if any required field never appeared. toJson
 * writes all eight fields in constructor order.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AchievementJsonAdapter(moshi: Moshi) : JsonAdapter<Achievement>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the when
     * branches below: type is 0 and animation is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "description",
            "achieved", "id", "seen", "points", "animation")

    /**
     * Shared by type, name, description and id; the last argument only labels the adapter and does
     * not limit its use.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Shared by achieved and seen.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "achieved")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "points")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "animation")

    public override fun toString(): String = "GeneratedJsonAdapter(Achievement)"

    public override fun fromJson(reader: JsonReader): Achievement {
        // A local that is still null after the loop means the name never appeared, which is how
        // missing required fields are told apart.
        var type: String? = null
        var name: String? = null
        var description: String? = null
        var achieved: Boolean? = null
        var id: String? = null
        var seen: Boolean? = null
        var points: Int? = null
        var animation: String? = null
        reader.beginObject()
          while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null for a required field fails at once, naming both the Kotlin
              // property and the JSON name.
              0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                  reader)
              1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                  reader)
              2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "description", "description", reader)
              3 -> achieved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achieved",
                  "achieved", reader)
              4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                  reader)
              5 -> seen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seen", "seen",
                  reader)
              6 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
                  "points", reader)
              // Only animation accepts null, and an absent animation also stays null.
              7 -> animation = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
        }
        reader.endObject()
        // For example, an object with every field but points fails here on points, while a
        // repeated name keeps the last value read.
        return Achievement(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            achieved = achieved ?: throw Util.missingProperty("achieved", "achieved", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            seen = seen ?: throw Util.missingProperty("seen", "seen", reader),
            points = points ?: throw Util.missingProperty("points", "points", reader),
            animation = animation
        )
    }

    /**
     * A null value is rejected; callers who need nulls must use the nullSafe wrapper named in the
     * message.
     */
    public override fun toJson(writer: JsonWriter, value: Achievement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("achieved")
        booleanAdapter.toJson(writer, value.achieved)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("seen")
        booleanAdapter.toJson(writer, value.seen)
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.name("animation")
        nullableStringAdapter.toJson(writer, value.animation)
        writer.endObject()
    }
}
