/*
 * Converts AlarmSettings to and from JSON, where the key automaticAlarmEnabled may be absent and
 * the class default of false then applies. A bit mask records whether the key was read, and that
 * choice decides which constructor builds the result.
 */
package com.brasario.models.user.alarm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlarmSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<AlarmSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("automaticAlarmEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "automaticAlarmEnabled")

  @Volatile
  private var cachedConstructor: Constructor<AlarmSettings>? = null

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("AlarmSettings").append(')') }

  override fun fromJson(reader: JsonReader): AlarmSettings {
    var automaticAlarmEnabled: Boolean? = false
    // All bits start set; reading the key clears bit 0, turning -1 into 0xfffffffe (-2).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          automaticAlarmEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("automaticAlarmEnabled", "automaticAlarmEnabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffffe means the key was read, so the plain constructor gets the value; for {}
    // the mask stays -1 and the else branch runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      AlarmSettings(
        automaticAlarmEnabled = automaticAlarmEnabled as Boolean)
    } else {
      val localConstructor: Constructor<AlarmSettings> = this.cachedConstructor ?:
              AlarmSettings::class.java.getDeclaredConstructor(Boolean::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.cachedConstructor = it
        }
      // Kotlin's default-argument constructor takes the value, the mask and a null marker, and a
      // set bit 0 makes it use false instead of the passed value.
      localConstructor.newInstance(automaticAlarmEnabled, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AlarmSettings?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("automaticAlarmEnabled")
    booleanAdapter.toJson(writer, value.automaticAlarmEnabled)
    writer.endObject()
  }
}
