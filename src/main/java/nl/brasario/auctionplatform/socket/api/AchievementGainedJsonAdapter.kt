/*
 * Converts AchievementGained to and from JSON with Moshi. The achievement and scorecard values go
 * to adapters taken from the Moshi instance, while the settings object is read by hand. fromJson
 * walks the object once, keeps each value in a local, and builds the result only after endObject.
 * toJson writes the three names in a fixed order.
 */
package nl.brasario.auctionplatform.socket.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AchievementGainedJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementGained>() {
    private val options: JsonReader.Options = JsonReader.Options.of("achievement", "scorecard", "settings")

    private val achievementAdapter: JsonAdapter<Achievement?> =
            moshi.adapter(Achievement::class.java, emptySet(), "achievement")

    private val scorecardAdapter: JsonAdapter<Scorecard?> =
            moshi.adapter(Scorecard::class.java, emptySet(), "scorecard")

    public override fun toString(): String = "GeneratedJsonAdapter(AchievementGained)"

    public override fun fromJson(reader: JsonReader): AchievementGained {
        var achievement: Achievement? = null
        var scorecard: Scorecard? = null
        // Starts at enabled so that an absent settings object yields Settings(true), matching the
        // constructor default.
        var settings = AchievementGained.Settings(true)
        reader.beginObject()
          while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> achievement = achievementAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("achievement", "achievement", reader)
              1 -> scorecard = scorecardAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("scorecard", "scorecard", reader)
              // A null settings value fails at beginObject. {"enabled":false,"x":1} yields
              // Settings(false), and an object without enabled yields Settings(true).
              2 -> {
                  // The settings object's "enabled"; other names are skipped.
                  var enabled = true
                  reader.beginObject()
                  while (reader.hasNext()) {
                      // nextName consumes the name either way, so skipValue must follow any other
                      // name to keep the reader aligned; a non-boolean enabled fails in
                      // nextBoolean.
                      if (reader.nextName() == "enabled") enabled = reader.nextBoolean() else reader.skipValue()
                  }
                  reader.endObject()
                  settings = AchievementGained.Settings(enabled)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read, so a missing
        // achievement or scorecard fails with the reader already past the object.
        return AchievementGained(
            achievement = achievement ?: throw Util.missingProperty("achievement", "achievement",
                reader),
            scorecard = scorecard ?: throw Util.missingProperty("scorecard", "scorecard", reader),
            settings = settings
        )
    }

    public override fun toJson(writer: JsonWriter, value: AchievementGained?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("achievement")
        achievementAdapter.toJson(writer, value.achievement)
        writer.name("scorecard")
        scorecardAdapter.toJson(writer, value.scorecard)
        writer.name("settings").beginObject().name("enabled").value(value.settings.enabled).endObject()
        writer.endObject()
    }
}
