/*
 * Converts Product.DealSalesMethod to and from a JSON object whose two keys, priceDeal and
 * maxQuantityDeal, are both required Ints. With no optional key there is no mask and no reflective
 * constructor. fromJson reads both values, rejects a JSON null at once and a missing key after the
 * object closes, and calls the constructor directly. toJson writes both keys in that order.
 */
package com.brasario.models.auction.product.api

import com.brasario.models.auction.product.api.Product.DealSalesMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Product_DealSalesMethodJsonAdapter(moshi: Moshi) : JsonAdapter<DealSalesMethod>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "priceDeal",
        "maxQuantityDeal",
    )

    /**
     * One adapter for the primitive int serves both keys.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "priceDeal")

    /**
     * Declared to return a non-null DealSalesMethod; every failure leaves as an exception instead
     * of a null result.
     */
    override fun fromJson(reader: JsonReader): DealSalesMethod {
        @Suppress("NAME_SHADOWING")
        var reader = reader


        reader.beginObject()

        var priceDeal: Int? = null
        var maxQuantityDeal: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    priceDeal = intAdapter.fromJson(reader)
                    if (priceDeal == null) {
                        throw Util.unexpectedNull("priceDeal", "priceDeal", reader)
                    }
                }
                1 -> {
                    maxQuantityDeal = intAdapter.fromJson(reader)
                    if (maxQuantityDeal == null) {
                        throw Util.unexpectedNull("maxQuantityDeal", "maxQuantityDeal", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The ?: throw arguments run in order before the constructor. An empty object therefore
        // yields missingProperty for priceDeal, and one holding only priceDeal yields it for
        // maxQuantityDeal.
        return DealSalesMethod(
            priceDeal = priceDeal ?: throw Util.missingProperty("priceDeal", "priceDeal", reader),
            maxQuantityDeal = maxQuantityDeal ?: throw Util.missingProperty("maxQuantityDeal", "maxQuantityDeal", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DealSalesMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceDeal")
        intAdapter.toJson(writer, value_.priceDeal)
        writer.name("maxQuantityDeal")
        intAdapter.toJson(writer, value_.maxQuantityDeal)
        writer.endObject()
    }

    /**
     * 45 = 21 + 23 + 1: the text before the name, Product.DealSalesMethod, and the closing
     * parenthesis, the exact length of the returned string.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Product.DealSalesMethod").append(')')
    }
}
