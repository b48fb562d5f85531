/*
 * Converts Product.AuctionSalesMethod to and from a JSON object with three optional keys:
 * directBuy, minOnBid and maxOnBid. fromJson clears one bit of mask0 for each key read. It then
 * calls the plain constructor when all three were seen, or else Kotlin's default-argument
 * constructor, looked up once and cached in constructorRef, so that absent keys get the class
 * defaults. toJson writes all three keys in that order.
 */
package com.brasario.models.auction.product.api

import com.brasario.models.auction.product.api.Product.AuctionSalesMethod
import com.brasario.models.auction.product.api.Product.AuctionSalesMethod.DirectBuy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Product_AuctionSalesMethodJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionSalesMethod>() {

    @Volatile
    private var constructorRef: Constructor<AuctionSalesMethod>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "directBuy",
        "minOnBid",
        "maxOnBid",
    )

    private val directBuyAdapter: JsonAdapter<DirectBuy?> =
        moshi.adapter(DirectBuy::class.java, emptySet(), "directBuy")

    /**
     * Shared by minOnBid and maxOnBid; the boxed Integer type matches the java.lang.Integer slots
     * of the reflective constructor.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minOnBid")

    override fun fromJson(reader: JsonReader): AuctionSalesMethod? {
        @Suppress("NAME_SHADOWING")
        var reader = reader

        // All bits are set at the start. Bits 0, 1 and 2 clear as directBuy, minOnBid and maxOnBid
        // are read, even when the value read is a JSON null.
        var mask0 = -0x1
        reader.beginObject()

        var directBuy: DirectBuy? = null
        var minOnBid: Int? = null
        var maxOnBid: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    directBuy = directBuyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    minOnBid = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    maxOnBid = integerAdapter.fromJson(reader)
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
        // 0xfffffff8 has only the low three bits clear, which means every key was present. For
        // example, an object with only minOnBid leaves 0xfffffffd, so the reflective path runs and
        // directBuy and maxOnBid take their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            AuctionSalesMethod(
                directBuy = directBuy,
                minOnBid = minOnBid,
                maxOnBid = maxOnBid,
            )
        } else {
            // The parameter list is the three property types, one Int mask, then the marker class.
            // The result is cached only after a successful lookup.
            val localConstructor = constructorRef ?: AuctionSalesMethod::class.java.getDeclaredConstructor(
                DirectBuy::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                constructorRef = this
            }
            // A set bit in mask0 makes the constructor use that parameter's default; the trailing
            // null fills the marker slot.
            localConstructor.newInstance(
                directBuy,
                minOnBid,
                maxOnBid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuctionSalesMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("directBuy")
        directBuyAdapter.toJson(writer, value_.directBuy)
        writer.name("minOnBid")
        integerAdapter.toJson(writer, value_.minOnBid)
        writer.name("maxOnBid")
        integerAdapter.toJson(writer, value_.maxOnBid)
        writer.endObject()
    }

    /**
     * 48 = 21 + 26 + 1: the text before the name, Product.AuctionSalesMethod, and the closing
     * parenthesis, the exact length of the returned string.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("Product.AuctionSalesMethod").append(')')
    }
}
