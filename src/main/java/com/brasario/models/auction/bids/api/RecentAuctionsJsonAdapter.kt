/*
 * Converts RecentAuctions, an object whose only field is the lots list, to and from JSON. The list
 * adapter comes from the same Moshi instance and handles each LotWithBid element in turn. fromJson
 * skips any other keys and fails if lots is null or absent; an empty array is accepted and yields
 * an empty list.
 */
package com.brasario.models.auction.bids.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecentAuctionsJsonAdapter(moshi: Moshi): JsonAdapter<RecentAuctions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lots")

    /**
     * The parameterized type keeps the element type, so Moshi resolves an adapter for LotWithBid
     * rather than for untyped values.
     */
    private val lotsAdapter: JsonAdapter<List<RecentAuctions.LotWithBid>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    RecentAuctions.LotWithBid::class.java), emptySet(), "lots")

    override fun fromJson(reader: JsonReader): RecentAuctions {
        var lots: List<RecentAuctions.LotWithBid>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lots =
                        lotsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lots", "lots",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the loop never assigns lots, so missingProperty is thrown here.
        return RecentAuctions(lots ?: throw Util.missingProperty("lots", "lots", reader))
    }

    override fun toJson(writer: JsonWriter, value: RecentAuctions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lots")
        lotsAdapter.toJson(writer, value.lots)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentAuctions)"
}
