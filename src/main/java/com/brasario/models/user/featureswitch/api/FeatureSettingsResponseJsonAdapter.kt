/*
 * Maps FeatureSettingsResponse to and from a JSON object whose three Boolean keys match the
 * property names exactly. fromJson accepts keys in any order and ignores unknown ones. It throws
 * if any of the three is null or absent, so a response lacking one switch fails as a whole instead
 * of taking a default. toJson emits the three keys in declaration order and refuses a null value.
 */
package com.brasario.models.user.featureswitch.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class FeatureSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureSettingsResponse>() {
  /**
   * Indices 0, 1 and 2 here line up with the when branches in fromJson, so adding a switch means
   * appending its name here and adding a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enableFreshDeskChat", "enableGamification",
      "enableShowAuctionsJalviRio")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enableFreshDeskChat")

  /**
   * 45 is the exact length of GeneratedJsonAdapter(FeatureSettingsResponse): 21 prefix characters,
   * 23 of name and one parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FeatureSettingsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): FeatureSettingsResponse {
    var enableFreshDeskChat: Boolean? = null
    var enableGamification: Boolean? = null
    var enableShowAuctionsJalviRio: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enableFreshDeskChat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableFreshDeskChat",
            "enableFreshDeskChat", reader)
        1 -> enableGamification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableGamification",
            "enableGamification", reader)
        2 -> enableShowAuctionsJalviRio = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableShowAuctionsJalviRio",
            "enableShowAuctionsJalviRio", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required checks, so the whole object, including any skipped
    // unknown keys, is consumed before a missing-property error is thrown.
    reader.endObject()
    return FeatureSettingsResponse(
        enableFreshDeskChat = enableFreshDeskChat ?: throw Util.missingProperty("enableFreshDeskChat",
            "enableFreshDeskChat", reader),
        enableGamification = enableGamification ?: throw Util.missingProperty("enableGamification",
            "enableGamification", reader),
        enableShowAuctionsJalviRio = enableShowAuctionsJalviRio ?: throw Util.missingProperty("enableShowAuctionsJalviRio",
            "enableShowAuctionsJalviRio", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FeatureSettingsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enableFreshDeskChat")
    booleanAdapter.toJson(writer, value.enableFreshDeskChat)
    writer.name("enableGamification")
    booleanAdapter.toJson(writer, value.enableGamification)
    writer.name("enableShowAuctionsJalviRio")
    booleanAdapter.toJson(writer, value.enableShowAuctionsJalviRio)
    writer.endObject()
  }
}
