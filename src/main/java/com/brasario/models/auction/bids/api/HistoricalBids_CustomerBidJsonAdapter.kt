/*
 * Reads and writes a single HistoricalBids.CustomerBid as a JSON object using Moshi. Each field
 * has its own adapter, obtained once at construction. fromJson collects values into nullable
 * locals in any order and builds the bid only after the object closes, so a missing or null
 * required field aborts the whole read. orderId is the only field that may be absent or null.
 * toJson writes the five names in a fixed order.
 */
package com.brasario.models.auction.bids.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class HistoricalBids_CustomerBidJsonAdapter(moshi: Moshi): JsonAdapter<HistoricalBids.CustomerBid>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("lotId", "lastBidAmount", "lastBidDate", "isWonBid", "orderId")

    private val lotIdAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "lotId")

    /**
     * Int::class.java is the primitive int, whose built-in Moshi adapter fails on values such as
     * 1.5 or numbers outside the Int range.
     */
    private val lastBidAmountAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "lastBidAmount")

    /**
     * Moshi has no built-in Date adapter, so one must be registered on the Moshi instance; without
     * one, this lookup throws while the adapter is being constructed.
     */
    private val lastBidDateAdapter: JsonAdapter<Date> =
            moshi.adapter(Date::class.java, emptySet(), "lastBidDate")

    private val isWonBidAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isWonBid")

    private val orderIdAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): HistoricalBids.CustomerBid {
        var lotId: String? = null
        var lastBidAmount: Int? = null
        var lastBidDate: Date? = null
        var isWonBid: Boolean? = null
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lotId =
                        lotIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lotId",
                                "lotId", reader)
                // The amount is held as a nullable Int so that an absent key can be told apart
                // from a real 0.
                1 -> lastBidAmount =
                        lastBidAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "lastBidAmount", "lastBidAmount", reader)
                2 -> lastBidDate =
                        lastBidDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "lastBidDate", "lastBidDate", reader)
                // The same applies here: a nullable Boolean separates an absent isWonBid from
                // false.
                3 -> isWonBid =
                        isWonBidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isWonBid",
                                "isWonBid", reader)
                4 -> orderId = orderIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in constructor order, so when several are missing the error names
        // lotId first.
        return HistoricalBids.CustomerBid(lotId ?: throw Util.missingProperty("lotId", "lotId",
                reader), lastBidAmount ?: throw Util.missingProperty("lastBidAmount",
                "lastBidAmount", reader), lastBidDate ?: throw Util.missingProperty("lastBidDate",
                "lastBidDate", reader), isWonBid ?: throw Util.missingProperty("isWonBid",
                "isWonBid", reader), orderId)
    }

    override fun toJson(writer: JsonWriter, value: HistoricalBids.CustomerBid?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // lastBidAmountMajor is a body property, not a constructor parameter, so it is never
        // written and is recomputed from lastBidAmount after reading.
        writer.beginObject()
        writer.name("lotId")
        lotIdAdapter.toJson(writer, value.lotId)
        writer.name("lastBidAmount")
        lastBidAmountAdapter.toJson(writer, value.lastBidAmount)
        writer.name("lastBidDate")
        lastBidDateAdapter.toJson(writer, value.lastBidDate)
        writer.name("isWonBid")
        isWonBidAdapter.toJson(writer, value.isWonBid)
        writer.name("orderId")
        orderIdAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoricalBids.CustomerBid)"
}
