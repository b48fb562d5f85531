/*
 * Converts MapAuctionResponse to and from JSON objects by field name. fromJson matches each name
 * to an index, stores the value in a nullable local, and builds the response once the object ends.
 * It throws when a required field is null or missing, and it skips unknown names. toJson writes
 * all nine fields in a fixed order. The String adapter is shared by productId, lotId and title,
 * and the Double adapter is shared by latitude and longitude.
 */
package com.brasario.models.auction.map.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import com.brasario.models.common.api.Images.Image
import java.util.Date

@Suppress("unused", "RedundantVisibilityModifier")
public class MapAuctionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MapAuctionResponse>() {
  /**
   * selectName returns a name's position in this list, so the cases 0 to 8 in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId",
      "erpProductId", "imageUrl", "latitude", "longitude", "lotId", "title", "tsExpires",
      "highestBidAmount")

  /**
   * Also decodes and encodes lotId and title, since they are plain Strings too.
   */
  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  /**
   * Typed as nullable so that a JSON null for erpProductId is stored as-is instead of throwing.
   */
  private val erpProductIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "erpProductId")

  private val imageUrlAdapter: JsonAdapter<Map<String, Image>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          Image::class.java), emptySet(), "imageUrl")

  /**
   * Also used for longitude, since both coordinates are Doubles.
   */
  private val latitudeAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  private val tsExpiresAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "tsExpires")

  private val highestBidAmountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "highestBidAmount")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MapAuctionResponse").append(')') }

  /**
   * Each local stays null until its name is read, and null later means the field was absent. A
   * repeated name overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): MapAuctionResponse {
    var productId: String? = null
    var erpProductId: String? = null
    var imageUrl: Map<String, Image>? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var lotId: String? = null
    var title: String? = null
    var tsExpires: Date? = null
    var highestBidAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any name not in options, including names that differ only in case.
      when (reader.selectName(options)) {
        0 -> productId = productIdAdapter.fromJson(reader) ?: throw unexpectedNull("productId",
            "productId", reader)
        // No null check here. If erpProductId is null or missing, the result gets null.
        1 -> erpProductId = erpProductIdAdapter.fromJson(reader)
        2 -> imageUrl = imageUrlAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl",
            "imageUrl", reader)
        3 -> latitude = latitudeAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
            "latitude", reader)
        4 -> longitude = latitudeAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
            "longitude", reader)
        5 -> lotId = productIdAdapter.fromJson(reader) ?: throw unexpectedNull("lotId", "lotId",
            reader)
        6 -> title = productIdAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        7 -> tsExpires = tsExpiresAdapter.fromJson(reader) ?: throw unexpectedNull("tsExpires",
            "tsExpires", reader)
        8 -> highestBidAmount = highestBidAmountAdapter.fromJson(reader) ?:
            throw unexpectedNull("highestBidAmount", "highestBidAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes only the name, so skipValue must also consume its value before the
          // loop reads the next name.
          reader.skipValue()
        }
      }
    }
    // Fails if the object is not fully consumed, so this must come after the loop.
    reader.endObject()
    // Required fields not seen in the object throw missingProperty here. For example, JSON
    // containing every field except "lotId" fails at the lotId argument even though parsing
    // finished.
    return MapAuctionResponse(
        productId = productId ?: throw missingProperty("productId", "productId", reader),
        erpProductId = erpProductId,
        imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
        latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
        lotId = lotId ?: throw missingProperty("lotId", "lotId", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        tsExpires = tsExpires ?: throw missingProperty("tsExpires", "tsExpires", reader),
        highestBidAmount = highestBidAmount ?: throw missingProperty("highestBidAmount",
            "highestBidAmount", reader)
    )
  }

  /**
   * Writes fields in the same order as options. A null value is rejected outright instead of being
   * written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: MapAuctionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    productIdAdapter.toJson(writer, value_.productId)
    writer.name("erpProductId")
    erpProductIdAdapter.toJson(writer, value_.erpProductId)
    writer.name("imageUrl")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("latitude")
    latitudeAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    // Shares the Double adapter with latitude.
    latitudeAdapter.toJson(writer, value_.longitude)
    writer.name("lotId")
    productIdAdapter.toJson(writer, value_.lotId)
    writer.name("title")
    productIdAdapter.toJson(writer, value_.title)
    writer.name("tsExpires")
    tsExpiresAdapter.toJson(writer, value_.tsExpires)
    writer.name("highestBidAmount")
    highestBidAmountAdapter.toJson(writer, value_.highestBidAmount)
    writer.endObject()
  }
}
