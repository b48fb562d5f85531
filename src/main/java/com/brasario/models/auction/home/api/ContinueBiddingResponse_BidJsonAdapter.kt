/*
 * Converts ContinueBiddingResponse.Bid to and from JSON. Reading loops over the object's keys,
 * storing price and customer in locals and skipping unknown keys. Price must be present and
 * non-null, while customer may be null or absent and then stays null. Writing always emits both
 * keys.
 */
package com.brasario.models.auction.home.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.brasario.models.common.user.api.Customer

class ContinueBiddingResponse_BidJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContinueBiddingResponse.Bid>() {
    /**
     * Index 0 maps to price and index 1 to customer in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "customer")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")
    private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(Customer::class.java, emptySet(), "customer")

    override fun fromJson(reader: JsonReader): ContinueBiddingResponse.Bid {
        var price_result: Int? = null
        var customer_result: Customer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    price_result = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                }
                1 -> {
                    // There is no null check here. A JSON null for customer is kept as null, and a
                    // missing key leaves the initial null, so both inputs give the same Bid.
                    val tmp = customerAdapter.fromJson(reader)
                    customer_result = tmp
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContinueBiddingResponse.Bid(
            price = price_result ?: throw Util.missingProperty("price", "price", reader),
            customer = customer_result
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContinueBiddingResponse.Bid?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("customer")
        // A null customer is passed straight to customerAdapter, so how it is written depends on
        // that adapter's null handling.
        customerAdapter.toJson(writer, value_.customer)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ContinueBiddingResponse.Bid").append(')')
    }
}
