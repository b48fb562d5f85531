/*
 * Reads and writes GamificationEvent as a JSON object with the keys data and room, both required
 * and non-null. The data value goes through a Moshi adapter for AchievementGained and room goes
 * through a string adapter; unknown keys are skipped.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GamificationEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GamificationEvent>() {
  private val options: Options = Options.of("data", "room")

  private val achievementGainedAdapter: JsonAdapter<AchievementGained> =
      moshi.adapter(AchievementGained::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "room")

  public override fun toString(): String = "GeneratedJsonAdapter(GamificationEvent)"

  /**
   * A null value throws as soon as it is read, while a key that never appears throws only after
   * the object closes; a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): GamificationEvent {
    var `data`: AchievementGained? = null
    var room: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Errors report the property name data_ together with the JSON key data.
          data = achievementGainedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        1 -> {
          room = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("room", "room", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GamificationEvent(
        `data` = `data` ?: throw Util.missingProperty("data_", "data", reader),
        room = room ?: throw Util.missingProperty("room", "room", reader)
    )
  }

  /**
   * Keys are written in the order data, then room; a null event throws instead of being written as
   * JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: GamificationEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    achievementGainedAdapter.toJson(writer, value_.`data`)
    writer.name("room")
    stringAdapter.toJson(writer, value_.room)
    writer.endObject()
  }
}
