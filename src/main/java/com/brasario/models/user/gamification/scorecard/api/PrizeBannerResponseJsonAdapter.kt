/*
 * Converts PrizeBannerResponse to and from a JSON object with two required keys, prizeTitle and
 * prizeImage. fromJson reads them in any order into nullable locals and builds the response only
 * after the object closes. prizeImage is a JSON object whose values are handed to the adapter
 * Moshi supplies for Images.Image.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.brasario.models.common.api.Images

internal class PrizeBannerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrizeBannerResponse>() {
  /**
   * selectName returns 0 for prizeTitle and 1 for prizeImage, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prizeTitle", "prizeImage")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "prizeTitle")

  /**
   * The parameterized Map type keeps the key and value types, so each JSON property becomes a
   * String key mapped to an Images.Image.
   */
  private val mapOfStringImageAdapter: JsonAdapter<Map<String, Images.Image>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          Images.Image::class.java), emptySet(), "prizeImage")

  public override fun fromJson(reader: JsonReader): PrizeBannerResponse {
    var prizeTitle: String? = null
    var prizeImage: Map<String, Images.Image>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          prizeTitle =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prizeTitle", "prizeTitle",
                  reader)
        }
        1 -> {
          // A JSON null for the map throws, while an empty object {} gives an empty map.
          prizeImage = mapOfStringImageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("prizeImage", "prizeImage", reader)
        }
        -1 -> {
          // Unknown keys are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key left absent throws a missing-property error, and prizeTitle is checked first.
    return PrizeBannerResponse(
        prizeTitle = prizeTitle ?: throw Util.missingProperty("prizeTitle", "prizeTitle", reader),
        prizeImage = prizeImage ?: throw Util.missingProperty("prizeImage", "prizeImage", reader)
    )
  }

  /**
   * Null is refused; wrap this adapter with nullSafe() to write null.
   */
  public override fun toJson(writer: JsonWriter, `value`: PrizeBannerResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The title is written before the image map, in that fixed order.
    writer.name("prizeTitle")
    stringAdapter.toJson(writer, `value`.prizeTitle)
    writer.name("prizeImage")
    mapOfStringImageAdapter.toJson(writer, `value`.prizeImage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PrizeBannerResponse").append(')') }
}
