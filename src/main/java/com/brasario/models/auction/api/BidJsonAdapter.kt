/*
 * Converts Bid to and from a JSON object with four keys. Because Bid declares no default values,
 * fromJson needs no mask or reflection: it collects the four values, then calls the constructor
 * directly, failing if any value is null or missing. toJson writes the keys in the same fixed
 * order.
 */
package com.brasario.models.auction.api

import com.brasario.models.common.user.api.Customer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class BidJsonAdapter(moshi: Moshi) : JsonAdapter<Bid>() {
    /**
     * selectName returns each key's position in this list, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "tsCreated", "bidId",
            "customer")

    /**
     * Int::class.java is the primitive int class here, unlike the boxed type used for
     * highestBidAmount in AuctionResponse's adapter.
     */
    private val priceAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "price")

    private val tsCreatedAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "tsCreated")

    private val bidIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bidId")

    private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(Customer::class.java,
            emptySet(), "customer")

    override fun fromJson(reader: JsonReader): Bid {
        var price: Int? = null
        var tsCreated: Date? = null
        var bidId: String? = null
        var customer: Customer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the four keys fails immediately; unknown keys
                // are skipped and a repeated key keeps its last value.
                0 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                1 -> tsCreated = tsCreatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tsCreated",
                        "tsCreated", reader)
                2 -> bidId = bidIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bidId", "bidId", reader)
                3 -> customer = customerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer", "customer",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fail here in parameter order, so a body with neither price nor bidId reports
        // price.
        return Bid(
                price = price ?: throw Util.missingProperty("price", "price", reader),
                tsCreated = tsCreated ?: throw Util.missingProperty("tsCreated", "tsCreated", reader),
                bidId = bidId ?: throw Util.missingProperty("bidId", "bidId", reader),
                customer = customer ?: throw Util.missingProperty("customer", "customer", reader)
        )
    }

    /**
     * Writes price, tsCreated, bidId and customer in that order, each through its own adapter; a
     * null root value is rejected.
     */
    override fun toJson(writer: JsonWriter, value: Bid?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("tsCreated")
        tsCreatedAdapter.toJson(writer, value.tsCreated)
        writer.name("bidId")
        bidIdAdapter.toJson(writer, value.bidId)
        writer.name("customer")
        customerAdapter.toJson(writer, value.customer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bid)"
}
