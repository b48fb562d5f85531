/*
 * Reads and writes AuctionDetailResponse.Upgrade as a JSON object with productTitle and
 * stockIsAvailable, both required. Unlike the other adapters here, it keeps no mask and uses no
 * reflection: the constructor is always called directly. A key that is missing or explicitly null
 * makes fromJson throw instead of falling back to a default.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AuctionDetailResponse.Upgrade]
 */
public class AuctionDetailResponse_UpgradeJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionDetailResponse.Upgrade>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AuctionDetailResponse.Upgrade)"

  private val options: JsonReader.Options = JsonReader.Options.of("productTitle",
      "stockIsAvailable")

  private val productTitleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "productTitle")

  /**
   * Looked up with the primitive boolean class. Any null that still comes back is rejected by the
   * ?: throw in fromJson.
   */
  private val stockIsAvailableAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "stockIsAvailable")

  public override fun fromJson(reader: JsonReader): AuctionDetailResponse.Upgrade {
    var productTitle: String? = null
    var stockIsAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> productTitle = productTitleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productTitle", "productTitle", reader)
        1 -> stockIsAvailable = stockIsAvailableAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stockIsAvailable", "stockIsAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object has been read. productTitle is checked first,
    // so an empty object {} reports productTitle as the missing property.
    return AuctionDetailResponse.Upgrade(
        productTitle = productTitle ?: throw Util.missingProperty("productTitle", "productTitle",
            reader),
        stockIsAvailable = stockIsAvailable ?: throw Util.missingProperty("stockIsAvailable",
            "stockIsAvailable", reader)
    )
  }

  /**
   * Writes both keys unconditionally. A null Upgrade throws rather than producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: AuctionDetailResponse.Upgrade?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productTitle")
    productTitleAdapter.toJson(writer, value.productTitle)
    writer.name("stockIsAvailable")
    stockIsAvailableAdapter.toJson(writer, value.stockIsAvailable)
    writer.endObject()
  }
}
