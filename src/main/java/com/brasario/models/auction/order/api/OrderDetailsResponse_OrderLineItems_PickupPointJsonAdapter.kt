/*
 * Converts between a JSON object with name and address keys and PickupPoint, both fields required.
 * fromJson collects the two values in any order. It rejects an explicit null at the key and an
 * absent key after the object is closed, and skips any other key together with its value. toJson
 * writes name then address, and the address object itself is handled by whatever adapter Moshi
 * supplies for PickupPoint.Address.
 */
package com.brasario.models.auction.order.api

import app.dispatch.HashCombiner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OrderDetailsResponse_OrderLineItems_PickupPointJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderDetailsResponse.OrderLineItems.PickupPoint>() {
    val options: JsonReader.Options = JsonReader.Options.of("name", "address")

    val nameAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "name")

    val addressAdapter: JsonAdapter<Any?> = moshi.adapter(OrderDetailsResponse.OrderLineItems.PickupPoint.Address::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): OrderDetailsResponse.OrderLineItems.PickupPoint {
        var name: String? = null
        var address: OrderDetailsResponse.OrderLineItems.PickupPoint.Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only a null result is rejected; any string value is kept as read.
                    val result = nameAdapter.fromJson(reader) as String? ?: throw Util.unexpectedNull("name", "name", reader)
                    name = result
                }
                1 -> {
                    val result = addressAdapter.fromJson(reader) as OrderDetailsResponse.OrderLineItems.PickupPoint.Address? ?: throw Util.unexpectedNull("address", "address", reader)
                    address = result
                }
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // name is checked before address, so with both absent the name error is the one reported.
        return OrderDetailsResponse.OrderLineItems.PickupPoint(
            name ?: throw Util.missingProperty("name", "name", reader),
            address ?: throw Util.missingProperty("address", "address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetailsResponse.OrderLineItems.PickupPoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.buildString("GeneratedJsonAdapter(OrderDetailsResponse.OrderLineItems.PickupPoint)", 69, "toString(...)")
}
