/*
 * Converts Product.AuctionSalesMethod.DirectBuy to and from JSON, where price is required and
 * minBid and maxBid are optional. fromJson tracks the optional keys in mask0 and rejects a null or
 * missing price. It then builds through the plain constructor, or through the cached
 * default-argument constructor when an optional key is absent. toJson writes minBid, price and
 * maxBid in that order.
 */
package com.brasario.models.auction.product.api

import com.brasario.models.auction.product.api.Product.AuctionSalesMethod.DirectBuy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Product_AuctionSalesMethod_DirectBuyJsonAdapter(moshi: Moshi) : JsonAdapter<DirectBuy>() {

    @Volatile
    private var constructorRef: Constructor<DirectBuy>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "minBid",
        "price",
        "maxBid",
    )

    /**
     * Shared by minBid and maxBid, both nullable Ints.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minBid")

    /**
     * Requested for the primitive double class and typed as non-null because price is required;
     * fromJson still checks the value it returns for null.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): DirectBuy? {
        @Suppress("NAME_SHADOWING")
        var reader = reader

        // Bit 0 tracks minBid and bit 2 tracks maxBid; bit 1 belongs to price and is never
        // cleared.
        var mask0 = -0x1
        reader.beginObject()

        var minBid: Int? = null
        var price: Double? = null
        var maxBid: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minBid = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    price = doubleAdapter.fromJson(reader)
                    // A JSON null for price fails at once; unlike the optional keys, it changes no
                    // mask bit.
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                2 -> {
                    maxBid = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa leaves bit 1 (price) set and bits 0 and 2 clear, so it matches only when both
        // optional keys were read. Whether price was present is checked separately by the ?: throw
        // below.
        return if (mask0 == 0xfffffffa.toInt()) {
            DirectBuy(
                minBid = minBid,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                maxBid = maxBid,
            )
        } else {
            // The price slot is java.lang.Double.TYPE, the primitive double, so reflection unboxes
            // the boxed price passed to newInstance; the optional Int slots stay boxed.
            val localConstructor = constructorRef ?: DirectBuy::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java,
                java.lang.Double.TYPE,
                java.lang.Integer::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                constructorRef = this
            }
            localConstructor.newInstance(
                minBid,
                price ?: throw Util.missingProperty("price", "price", reader),
                maxBid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DirectBuy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minBid")
        integerAdapter.toJson(writer, value_.minBid)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("maxBid")
        integerAdapter.toJson(writer, value_.maxBid)
        writer.endObject()
    }

    /**
     * 58 = 21 + 36 + 1: the text before the name, Product.AuctionSalesMethod.DirectBuy, and the
     * closing parenthesis, the exact length of the returned string.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("Product.AuctionSalesMethod.DirectBuy").append(')')
    }
}
