/*
 * Converts ContinueBiddingResponse.Lot to and from JSON. fromJson reads the object's keys in any
 * order, hands each known key to a nested adapter and fills one nullable local per field. Unknown
 * keys are skipped, explicit nulls throw at once, and any of the four fields still unset when the
 * object ends throws a missing-property error. toJson writes lotId, url, tsExpires and product in
 * that fixed order.
 */
package com.brasario.models.auction.home.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class ContinueBiddingResponse_LotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContinueBiddingResponse.Lot>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lotId", "url", "tsExpires", "product")
    /**
     * lotId and url share this adapter because both are non-null strings, so Moshi is asked for a
     * String adapter only once.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lotId")
    /**
     * How tsExpires is parsed and written, including which date text is accepted, depends on the
     * Date adapter this Moshi instance supplies.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "tsExpires")
    private val productAdapter: JsonAdapter<ContinueBiddingResponse.Lot.Product> = moshi.adapter(ContinueBiddingResponse.Lot.Product::class.java, emptySet(), "product")

    override fun fromJson(reader: JsonReader): ContinueBiddingResponse.Lot {
        var lotId_result: String? = null
        var url_result: String? = null
        var tsExpires_result: Date? = null
        var product_result: ContinueBiddingResponse.Lot.Product? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, with input {"url":"u","extra":1,"lotId":"l",...} the branches run as 1,
            // then -1, then 0, so the key order in the input does not matter.
            when (reader.selectName(options)) {
                0 -> {
                    lotId_result = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lotId", "lotId", reader)
                }
                1 -> {
                    url_result = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                }
                2 -> {
                    tsExpires_result = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tsExpires", "tsExpires", reader)
                }
                3 -> {
                    product_result = productAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("product", "product", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields are required. For example, input that lacks tsExpires gets through the
        // loop but throws here with tsExpires named in the error.
        return ContinueBiddingResponse.Lot(
            lotId = lotId_result ?: throw Util.missingProperty("lotId", "lotId", reader),
            url = url_result ?: throw Util.missingProperty("url", "url", reader),
            tsExpires = tsExpires_result ?: throw Util.missingProperty("tsExpires", "tsExpires", reader),
            product = product_result ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContinueBiddingResponse.Lot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lotId")
        stringAdapter.toJson(writer, value_.lotId)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("tsExpires")
        dateAdapter.toJson(writer, value_.tsExpires)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ContinueBiddingResponse.Lot").append(')')
    }
}
