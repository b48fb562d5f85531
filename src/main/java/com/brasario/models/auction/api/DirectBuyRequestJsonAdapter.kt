/*
 * Converts DirectBuyRequest to and from a two-key JSON object. Both keys are required, so fromJson
 * builds the object directly and fails on an explicit null or a missing key.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DirectBuyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DirectBuyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lotId", "productId")

    /**
     * One String adapter serves both lotId and productId when reading and writing.
     */
    private val lotIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "lotId")

    /**
     * Keys may come in any order: selectName maps lotId to 0 and productId to 1. Other keys are
     * skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DirectBuyRequest {
        var lotId: String? = null
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lotId = lotIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lotId", "lotId", reader)
                1 -> productId = lotIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "productId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // lotId is checked before productId, so a body missing both reports lotId.
        return DirectBuyRequest(
                lotId = lotId ?: throw Util.missingProperty("lotId", "lotId", reader),
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
        )
    }

    /**
     * Writes lotId then productId; a null root value is rejected.
     */
    override fun toJson(writer: JsonWriter, value: DirectBuyRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lotId")
        lotIdAdapter.toJson(writer, value.lotId)
        writer.name("productId")
        lotIdAdapter.toJson(writer, value.productId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DirectBuyRequest)"
}
