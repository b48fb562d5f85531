/*
 * Reads and writes AuctionDetailResponse.HighestBid as a JSON object with the keys bidTime, bidder
 * and price. Each value goes through a per-type adapter taken from the Moshi instance at
 * construction. fromJson collects the three values into locals and records in mask0 which keys
 * appeared. If all three appeared it calls the constructor directly; otherwise it calls the
 * class's defaults constructor by reflection, so absent properties take their declared defaults.
 * toJson always writes all three keys in this fixed order.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.brasario.models.common.user.api.Customer

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [AuctionDetailResponse.HighestBid]
 */
public class AuctionDetailResponse_HighestBidJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionDetailResponse.HighestBid>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AuctionDetailResponse.HighestBid)"

  /**
   * The index of each name is what selectName returns, so the when branches in fromJson must stay
   * in step with it: 0 is bidTime, 1 is bidder and 2 is price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bidTime", "bidder", "price")

  private val bidTimeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bidTime")

  private val bidderAdapter: JsonAdapter<Customer?> = moshi.adapter(Customer::class.java, emptySet(),
      "bidder")

  private val priceAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "price")

  public override fun fromJson(reader: JsonReader): AuctionDetailResponse.HighestBid {
    var bidTime: String? = null
    var bidder: Customer? = null
    var price: Int? = null
    // Every bit starts set, and reading a key clears its own bit: bidTime is bit 0, bidder bit 1
    // and price bit 2. A set bit later means the key was absent and its default applies. A
    // repeated key overwrites the earlier value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bidTime = bidTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bidder = bidderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          price = priceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three keys turns -1 into 0xfffffff8. For {"price":5} the mask is 0xfffffffb, so
    // the reflective branch runs: bidTime and bidder get their defaults and price is 5.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AuctionDetailResponse.HighestBid(
          bidTime = bidTime,
          bidder = bidder,
          price = price
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuctionDetailResponse.HighestBid> =
          this.constructorRef ?: AuctionDetailResponse.HighestBid::class.java.getDeclaredConstructor(String::class.java, Customer::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed as the primitive int asked for in the lookup, and the trailing null fills
      // the marker parameter.
      localConstructor.newInstance(
          bidTime,
          bidder,
          price,
          mask0,
          null
      )
    }
  }

  /**
   * Caches the constructor after the first lookup. Two threads racing on first use may each look
   * it up, and either result gets stored.
   */
  @Volatile
  private var constructorRef: Constructor<AuctionDetailResponse.HighestBid>? = null

  public override fun toJson(writer: JsonWriter, value: AuctionDetailResponse.HighestBid?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bidTime")
    bidTimeAdapter.toJson(writer, value.bidTime)
    writer.name("bidder")
    bidderAdapter.toJson(writer, value.bidder)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
