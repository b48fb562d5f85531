/*
 * Reads and writes the Blocks wrapper, whose only property is the list of auctions under the key
 * lots; listAdapter hands each element to the AuctionResponse adapter that Moshi supplies.
 */
package com.brasario.models.auction.category.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.brasario.models.auction.api.AuctionResponse

class CategoryDetailsResponse_BlocksJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryDetailsResponse.Blocks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lots")
    private val listAdapter: JsonAdapter<List<AuctionResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AuctionResponse::class.java), emptySet(), "lots")

    override fun fromJson(reader: JsonReader): CategoryDetailsResponse.Blocks {
        reader.beginObject()
        var lots: List<AuctionResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"lots": null}, fails here with unexpectedNull, while an
                // empty array gives an empty list and passes.
                0 -> lots = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lots", "lots", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key, as in {}, leaves lots null after the loop and fails here with
        // missingProperty instead; unknown keys around it are skipped and do not matter.
        return CategoryDetailsResponse.Blocks(
            lots = lots ?: throw Util.missingProperty("lots", "lots", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryDetailsResponse.Blocks?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lots")
        listAdapter.toJson(writer, value.lots)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryDetailsResponse.Blocks)"
    }
}
