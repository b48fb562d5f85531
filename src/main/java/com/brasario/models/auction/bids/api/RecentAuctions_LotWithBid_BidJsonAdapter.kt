/*
 * Reads and writes RecentAuctions.LotWithBid.Bid as a JSON object with bidId, customer and price,
 * and all three are required. fromJson skips unknown names and throws on an explicit null while
 * reading, or on an absent property after the object closes. toJson writes the three names in a
 * fixed order.
 */
package com.brasario.models.auction.bids.api

import com.brasario.models.common.user.api.Customer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecentAuctions_LotWithBid_BidJsonAdapter(moshi: Moshi) :
  JsonAdapter<RecentAuctions.LotWithBid.Bid>() {
  /**
   * The indices that selectName returns (bidId 0, customer 1, price 2) must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bidId",
      "customer", "price")

  private val bidIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "bidId")

  private val customerAdapter: JsonAdapter<Customer> = moshi.adapter<Customer>(Customer::class.java,
      emptySet(), "customer")

  private val priceAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "price")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RecentAuctions.LotWithBid.Bid").append(')')
    }

  override fun fromJson(reader: JsonReader): RecentAuctions.LotWithBid.Bid {
    var bidId: String? = null
    var customer: Customer? = null
    // The nullable Int lets the code tell an absent price apart from any number, including 0.
    var price: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names are skipped; if a key repeats, the later value replaces the earlier one.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bidId = this.bidIdAdapter.fromJson(reader)
          if (bidId == null) {
            throw Util.unexpectedNull("bidId", "bidId", reader)
          }
        }
        1 -> {
          customer = this.customerAdapter.fromJson(reader)
          if (customer == null) {
            throw Util.unexpectedNull("customer", "customer", reader)
          }
        }
        2 -> {
          price = this.priceAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
        }
      }
    }
    reader.endObject()
    // The checks run in argument order after endObject, so the error names the first missing
    // property in the order bidId, customer, price.
    return RecentAuctions.LotWithBid.Bid(
        bidId =  bidId ?: throw Util.missingProperty("bidId", "bidId", reader), customer =
        customer ?: throw Util.missingProperty("customer", "customer", reader), price =
        price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  /**
   * A null Bid is rejected; any other value is written with all three names.
   */
  override fun toJson(writer: JsonWriter, value_: RecentAuctions.LotWithBid.Bid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bidId")
    this.bidIdAdapter.toJson(writer, value_.bidId)
    writer.name("customer")
    this.customerAdapter.toJson(writer, value_.customer)
    writer.name("price")
    this.priceAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
