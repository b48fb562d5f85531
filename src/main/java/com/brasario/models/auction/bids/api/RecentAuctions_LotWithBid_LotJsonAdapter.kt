/*
 * Reads and writes RecentAuctions.LotWithBid.Lot as a JSON object whose four properties (lotId,
 * product, tsExpires, url) are all required. One String delegate serves both lotId and url. The
 * conversion of tsExpires is left to the Date adapter that the Moshi instance supplies. fromJson
 * skips unknown names and throws on an explicit null or a missing property, and toJson writes the
 * four names in a fixed order.
 */
package com.brasario.models.auction.bids.api

import com.brasario.models.auction.product.api.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class RecentAuctions_LotWithBid_LotJsonAdapter(moshi: Moshi) :
  JsonAdapter<RecentAuctions.LotWithBid.Lot>() {
  /**
   * The index of each name here is the branch number in fromJson: lotId 0, product 1, tsExpires 2,
   * url 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lotId",
      "product", "tsExpires", "url")

  /**
   * This adapter is requested under the name "lotId" but reads and writes url as well.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "lotId")

  private val productAdapter: JsonAdapter<Product> = moshi.adapter<Product>(Product::class.java,
      emptySet(), "product")

  /**
   * This class sets no date format; the Date adapter registered on the Moshi instance decides how
   * tsExpires looks in JSON.
   */
  private val tsExpiresAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "tsExpires")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RecentAuctions.LotWithBid.Lot").append(')')
    }

  override fun fromJson(reader: JsonReader): RecentAuctions.LotWithBid.Lot {
    var lotId: String? = null
    var product: Product? = null
    var tsExpires: Date? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its later value overwrites the earlier one; names outside options are
      // skipped.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lotId = this.stringAdapter.fromJson(reader)
          if (lotId == null) {
            throw Util.unexpectedNull("lotId", "lotId", reader)
          }
        }
        1 -> {
          product = this.productAdapter.fromJson(reader)
          if (product == null) {
            throw Util.unexpectedNull("product", "product", reader)
          }
        }
        2 -> {
          tsExpires = this.tsExpiresAdapter.fromJson(reader)
          if (tsExpires == null) {
            throw Util.unexpectedNull("tsExpires", "tsExpires", reader)
          }
        }
        3 -> {
          url = this.stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
      }
    }
    reader.endObject()
    // Missing properties are checked only after the whole object is read, and the first one absent
    // in the order lotId, product, tsExpires, url is reported.
    return RecentAuctions.LotWithBid.Lot(
        lotId =  lotId ?: throw Util.missingProperty("lotId", "lotId", reader), product =
        product ?: throw Util.missingProperty("product", "product", reader), tsExpires =
        tsExpires ?: throw Util.missingProperty("tsExpires", "tsExpires", reader), url =
        url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecentAuctions.LotWithBid.Lot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lotId")
    this.stringAdapter.toJson(writer, value_.lotId)
    writer.name("product")
    this.productAdapter.toJson(writer, value_.product)
    writer.name("tsExpires")
    this.tsExpiresAdapter.toJson(writer, value_.tsExpires)
    writer.name("url")
    this.stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
