/*
 * Reads and writes AuctionDetailResponse.LastWonBid as a JSON object holding only bidAmount,
 * converted through a nullable Int adapter from the supplied Moshi. fromJson tracks in mask0
 * whether bidAmount appeared. If it did, the constructor is called directly. If it did not, the
 * defaults constructor is invoked by reflection, so bidAmount takes its declared default rather
 * than a plain null.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [AuctionDetailResponse.LastWonBid]
 */
public class AuctionDetailResponse_LastWonBidJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionDetailResponse.LastWonBid>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AuctionDetailResponse.LastWonBid)"

  private val options: JsonReader.Options = JsonReader.Options.of("bidAmount")

  private val bidAmountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bidAmount")

  public override fun fromJson(reader: JsonReader): AuctionDetailResponse.LastWonBid {
    var bidAmount: Int? = null
    // Bit 0 stands for bidAmount. It is cleared once the key is read, even when the value is JSON
    // null, so an explicit null is kept rather than defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bidAmount = bidAmountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading bidAmount turns -1 into 0xfffffffe. For an empty object {} the mask stays -1 and the
    // reflective branch runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AuctionDetailResponse.LastWonBid(
          bidAmount = bidAmount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuctionDetailResponse.LastWonBid> =
          this.constructorRef ?: AuctionDetailResponse.LastWonBid::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 goes in as the primitive int matching the lookup above, and null fills the marker
      // parameter.
      localConstructor.newInstance(
          bidAmount,
          mask0,
          null
      )
    }
  }

  /**
   * Filled on first reflective use and reused afterwards; a race between threads only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AuctionDetailResponse.LastWonBid>? = null

  public override fun toJson(writer: JsonWriter, value: AuctionDetailResponse.LastWonBid?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bidAmount")
    bidAmountAdapter.toJson(writer, value.bidAmount)
    writer.endObject()
  }
}
