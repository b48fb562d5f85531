/*
 * Converts OrdersResponse to and from JSON by walking the object's keys itself and handing each
 * value to a nested Moshi adapter for that value's type. fromJson requires an orders array,
 * accepts an optional extraForYou object and ignores any other key. toJson writes both names in
 * that fixed order. The nested adapters are looked up from the Moshi instance once, when the
 * constructor runs, and are reused on every call.
 */
package com.brasario.models.auction.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrdersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrdersResponse>() {
    /**
     * The position of each key here fixes the index that selectName returns: 0 for orders, 1 for
     * extraForYou and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orders", "extraForYou")

    private val nullableListOfOrderAdapter: JsonAdapter<List<OrdersResponse.Order>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OrdersResponse.Order::class.java),
            emptySet(), "orders"
        )
    private val nullableExtraForYouAdapter: JsonAdapter<OrdersResponse.ExtraForYou?> =
        moshi.adapter(OrdersResponse.ExtraForYou::class.java, emptySet(), "extraForYou")

    override fun fromJson(reader: JsonReader): OrdersResponse? {
        var orders: List<OrdersResponse.Order>? = null
        var extraForYou: OrdersResponse.ExtraForYou? = null
        reader.beginObject()
        // Keys may arrive in any order. A repeated key overwrites the earlier value, so
        // {"orders":[],"orders":[x]} ends with the one-element list.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orders = nullableListOfOrderAdapter.fromJson(reader)
                    // An explicit "orders": null fails here with unexpectedNull. An absent key is
                    // reported differently, after the loop.
                    if (orders == null) {
                        throw Util.unexpectedNull("orders", "orders", reader)
                    }
                }
                // The result is stored without a null check, so when the key is absent extraForYou
                // stays null.
                1 -> extraForYou = nullableExtraForYouAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Only orders is required. For example, {"extraForYou":null} reaches this point with
        // orders still null and throws missingProperty.
        if (orders == null) {
            throw Util.missingProperty("orders", "orders", reader)
        } else {
            return OrdersResponse(orders, extraForYou)
        }

    }

    override fun toJson(writer: JsonWriter, value: OrdersResponse?) {
        if (value == null) {
            // A null OrdersResponse is refused outright. Callers who want null written must wrap
            // the adapter with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("orders")
            this.nullableListOfOrderAdapter.toJson(writer, value.orders)
            writer.name("extraForYou")
            this.nullableExtraForYouAdapter.toJson(writer, value.extraForYou)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(")
        sb.append("OrdersResponse")
        sb.append(')')
        return sb.toString()
    }
}
