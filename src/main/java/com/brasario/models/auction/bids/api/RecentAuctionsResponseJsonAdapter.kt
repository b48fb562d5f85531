/*
 * Converts RecentAuctionsResponse to and from JSON by passing the recentAuctions object and the
 * historicalBids array to adapters for those types from the same Moshi instance. Reading accepts
 * the two keys in either order and ignores other keys, then requires both to have appeared with
 * non-null values. Writing emits recentAuctions first and historicalBids second. A failure inside
 * a nested adapter propagates out of fromJson.
 */
package com.brasario.models.auction.bids.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecentAuctionsResponseJsonAdapter(moshi: Moshi): JsonAdapter<RecentAuctionsResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("recentAuctions", "historicalBids")

    private val recentAuctionsAdapter: JsonAdapter<RecentAuctions> =
            moshi.adapter(RecentAuctions::class.java, emptySet(), "recentAuctions")

    /**
     * Each HistoricalBids element is read by the adapter Moshi resolves for that class, so nested
     * bids and running lots are read recursively.
     */
    private val historicalBidsAdapter: JsonAdapter<List<HistoricalBids>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HistoricalBids::class.java),
                    emptySet(), "historicalBids")

    override fun fromJson(reader: JsonReader): RecentAuctionsResponse {
        var recentAuctions: RecentAuctions? = null
        var historicalBids: List<HistoricalBids>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recentAuctions =
                        recentAuctionsAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("recentAuctions", "recentAuctions",
                                        reader)
                // An empty historicalBids array yields an empty list, which passes; only null
                // fails here.
                1 -> historicalBids =
                        historicalBidsAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("historicalBids", "historicalBids",
                                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are missing the error names
        // recentAuctions.
        return RecentAuctionsResponse(recentAuctions ?: throw Util.missingProperty("recentAuctions",
                "recentAuctions", reader), historicalBids ?: throw Util.missingProperty("historicalBids",
                "historicalBids", reader))
    }

    override fun toJson(writer: JsonWriter, value: RecentAuctionsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recentAuctions")
        // Nested writes go into the same writer, so the outer object stays open until both values
        // are written.
        recentAuctionsAdapter.toJson(writer, value.recentAuctions)
        writer.name("historicalBids")
        historicalBidsAdapter.toJson(writer, value.historicalBids)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentAuctionsResponse)"
}
