/*
 * Converts ContinueBiddingResponse.Lot.Product to and from JSON. Reading goes key by key through
 * the object: the three string fields share one String adapter and image goes to an Images
 * adapter. Each result lands in a nullable local, unknown keys are skipped, and a JSON null in any
 * field throws straight away. After endObject every field must be set, or a missing-property error
 * names the first one missing. Writing emits productId, erpProductId, title and image in that
 * order.
 */
package com.brasario.models.auction.home.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.brasario.models.common.api.Images

class ContinueBiddingResponse_Lot_ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContinueBiddingResponse.Lot.Product>() {
    /**
     * The indices 0 to 3 that selectName returns follow this list, so the when branches below must
     * match its order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "erpProductId", "title", "image")
    /**
     * productId, erpProductId and title are all read and written through this one adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    private val imagesAdapter: JsonAdapter<Images> = moshi.adapter(Images::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ContinueBiddingResponse.Lot.Product {
        var productId_result: String? = null
        var erpProductId_result: String? = null
        var title_result: String? = null
        var image_result: Images? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId_result = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productId", "productId", reader)
                }
                1 -> {
                    erpProductId_result = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("erpProductId", "erpProductId", reader)
                }
                2 -> {
                    title_result = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    image_result = imagesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject is called before building the result so that the reader is left past this
        // object for the caller.
        reader.endObject()
        return ContinueBiddingResponse.Lot.Product(
            productId = productId_result ?: throw Util.missingProperty("productId", "productId", reader),
            erpProductId = erpProductId_result ?: throw Util.missingProperty("erpProductId", "erpProductId", reader),
            title = title_result ?: throw Util.missingProperty("title", "title", reader),
            image = image_result ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContinueBiddingResponse.Lot.Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("erpProductId")
        stringAdapter.toJson(writer, value_.erpProductId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        imagesAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * The capacity passed to buildString is only a size hint; the resulting text is the adapter's
     * fixed label.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ContinueBiddingResponse.Lot.Product").append(')')
    }
}
