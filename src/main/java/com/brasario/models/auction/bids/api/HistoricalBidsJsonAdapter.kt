/*
 * Converts HistoricalBids to and from JSON with Moshi, using one adapter per field type that is
 * fetched once in the constructor. fromJson reads the object's fields in any order into nullable
 * locals, then builds the object, and fails when a required field is null or absent. toJson writes
 * all five fields in a fixed order. Nested images, bids and running lots each go through their own
 * adapter from the same Moshi instance.
 */
package com.brasario.models.auction.bids.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.brasario.models.common.api.Images

class HistoricalBidsJsonAdapter(moshi: Moshi): JsonAdapter<HistoricalBids>() {
    /**
     * selectName returns a name's index in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("erpProductId", "title", "image", "customerBids", "runningLot")

    /**
     * A single String adapter serves both erpProductId and title; the field name passed in is used
     * when reporting errors.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "erpProductId")

    private val imagesAdapter: JsonAdapter<Images> =
            moshi.adapter(Images::class.java, emptySet(), "image")

    /**
     * Types.newParameterizedType builds List<CustomerBid> at runtime, because a class literal
     * cannot carry the element type.
     */
    private val customerBidsAdapter: JsonAdapter<List<HistoricalBids.CustomerBid>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    HistoricalBids.CustomerBid::class.java), emptySet(), "customerBids")

    private val runningLotAdapter: JsonAdapter<HistoricalBids.RunningLot> =
            moshi.adapter(HistoricalBids.RunningLot::class.java, emptySet(), "runningLot")

    override fun fromJson(reader: JsonReader): HistoricalBids {
        // Every local starts null, so after the loop a null required value means its key never
        // appeared.
        var erpProductId: String? = null
        var title: String? = null
        var image: Images? = null
        var customerBids: List<HistoricalBids.CustomerBid>? = null
        var runningLot: HistoricalBids.RunningLot? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails here with unexpectedNull, which names the
                // field and the reader's path.
                0 -> erpProductId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "erpProductId", "erpProductId", reader)
                1 -> title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                                "title", reader)
                2 -> image = imagesAdapter.fromJson(reader)
                3 -> customerBids =
                        customerBidsAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("customerBids", "customerBids",
                                        reader)
                4 -> runningLot = runningLotAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips nested objects and arrays, so unknown fields of any
                    // shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required field raises missingProperty; a duplicated key lets its later value
        // win, because each pass overwrites the local.
        return HistoricalBids(erpProductId ?: throw Util.missingProperty("erpProductId",
                "erpProductId", reader), title ?: throw Util.missingProperty("title", "title",
                reader), image, customerBids ?: throw Util.missingProperty("customerBids",
                "customerBids", reader), runningLot)
    }

    override fun toJson(writer: JsonWriter, value: HistoricalBids?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null image or runningLot appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("erpProductId")
        stringAdapter.toJson(writer, value.erpProductId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        imagesAdapter.toJson(writer, value.image)
        writer.name("customerBids")
        customerBidsAdapter.toJson(writer, value.customerBids)
        writer.name("runningLot")
        runningLotAdapter.toJson(writer, value.runningLot)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoricalBids)"
}
