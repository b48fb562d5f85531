/*
 * Reads and writes HistoricalBids.RunningLot, an object with one required string field, lotId,
 * through Moshi. fromJson ignores every other key and fails if lotId is null or never seen, and
 * toJson writes only that one field.
 */
package com.brasario.models.auction.bids.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoricalBids_RunningLotJsonAdapter(moshi: Moshi): JsonAdapter<HistoricalBids.RunningLot>() {
    /**
     * lotId at index 0 is the only known name; any other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lotId")

    private val lotIdAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "lotId")

    override fun fromJson(reader: JsonReader): HistoricalBids.RunningLot {
        var lotId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated lotId key overwrites the earlier value, so the last one wins.
                0 -> lotId =
                        lotIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lotId",
                                "lotId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with lotId null means the object had no lotId key, so input {} fails with
        // missingProperty.
        return HistoricalBids.RunningLot(lotId ?: throw Util.missingProperty("lotId", "lotId",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: HistoricalBids.RunningLot?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lotId")
        lotIdAdapter.toJson(writer, value.lotId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoricalBids.RunningLot)"
}
