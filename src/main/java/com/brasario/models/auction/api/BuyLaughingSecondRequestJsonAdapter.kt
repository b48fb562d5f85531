/*
 * Maps BuyLaughingSecondRequest to and from a JSON object whose one key, lotId, must be present
 * and non-null.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BuyLaughingSecondRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<BuyLaughingSecondRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lotId")

    private val lotIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "lotId")

    /**
     * Reads the object key by key: lotId is stored, an explicit null fails at once, and any other
     * key is skipped along with its value.
     */
    override fun fromJson(reader: JsonReader): BuyLaughingSecondRequest {
        var lotId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lotId = lotIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lotId", "lotId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If lotId never appeared, missingProperty is thrown after the object has been fully
        // consumed.
        return BuyLaughingSecondRequest(
                lotId = lotId ?: throw Util.missingProperty("lotId", "lotId", reader)
        )
    }

    /**
     * Writes exactly one key; a null root value is rejected instead of written.
     */
    override fun toJson(writer: JsonWriter, value: BuyLaughingSecondRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lotId")
        lotIdAdapter.toJson(writer, value.lotId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BuyLaughingSecondRequest)"
}
