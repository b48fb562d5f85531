/*
 * Converts ContinueBiddingResponse to and from JSON with Moshi. Reading walks the object's keys
 * once and hands each known key to a nested adapter fetched from the Moshi instance at
 * construction. It collects the results in nullable locals, and after the object closes every
 * field must have been set or a missing-property error is thrown. Writing emits the three keys in
 * a fixed order through the same nested adapters.
 */
package com.brasario.models.auction.home.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContinueBiddingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContinueBiddingResponse>() {
    /**
     * The order of this list fixes the indices that selectName returns: 0 is isHistoricalBid, 1 is
     * lot and 2 is highestBid, so reordering it means changing the when branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isHistoricalBid", "lot", "highestBid")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isHistoricalBid")
    private val lotAdapter: JsonAdapter<ContinueBiddingResponse.Lot> = moshi.adapter(ContinueBiddingResponse.Lot::class.java, emptySet(), "lot")
    private val bidAdapter: JsonAdapter<ContinueBiddingResponse.Bid> = moshi.adapter(ContinueBiddingResponse.Bid::class.java, emptySet(), "highestBid")

    override fun fromJson(reader: JsonReader): ContinueBiddingResponse {
        var isHistoricalBid_result: Boolean? = null
        var lot_result: ContinueBiddingResponse.Lot? = null
        var highestBid_result: ContinueBiddingResponse.Bid? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here at once, which is a different error
                    // from a key that never appears; that case is caught after the loop.
                    isHistoricalBid_result = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isHistoricalBid", "isHistoricalBid", reader)
                }
                1 -> {
                    lot_result = lotAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lot", "lot", reader)
                }
                2 -> {
                    highestBid_result = bidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("highestBid", "highestBid", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, because skipping only the name would leave the
                    // unknown key's value to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice the later value wins, since each branch simply overwrites its
        // local.
        return ContinueBiddingResponse(
            isHistoricalBid = isHistoricalBid_result ?: throw Util.missingProperty("isHistoricalBid", "isHistoricalBid", reader),
            lot = lot_result ?: throw Util.missingProperty("lot", "lot", reader),
            highestBid = highestBid_result ?: throw Util.missingProperty("highestBid", "highestBid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContinueBiddingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isHistoricalBid")
        booleanAdapter.toJson(writer, value_.isHistoricalBid)
        writer.name("lot")
        lotAdapter.toJson(writer, value_.lot)
        writer.name("highestBid")
        bidAdapter.toJson(writer, value_.highestBid)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ContinueBiddingResponse").append(')')
    }
}
