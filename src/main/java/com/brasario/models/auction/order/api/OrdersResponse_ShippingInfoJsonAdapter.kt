/*
 * Converts OrdersResponse.ShippingInfo to and from a JSON object with the single optional key
 * shippingStatus, whose value a Moshi delegate adapter decodes as PaymentStatus. Reading skips
 * unknown keys, and writing always emits the one key.
 */
package com.brasario.models.auction.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import app.order.model.PaymentStatus

class OrdersResponse_ShippingInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdersResponse.ShippingInfo>() {
    private val options: Options = Options.of(*arrayOf("shippingStatus"))

    private val shippingStatusAdapter: JsonAdapter<PaymentStatus?> = moshi.adapter(
        PaymentStatus::class.java, emptySet<Annotation>(),
        "shippingStatus"
    )

    override fun fromJson(reader: JsonReader): OrdersResponse.ShippingInfo? {
        reader.beginObject()
        // liveData holds the decoded status. It stays null when the key is absent or JSON null, so
        // ShippingInfo is built with a null status and nothing is thrown.
        var liveData: PaymentStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, so the unmatched name and its value are both
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    liveData = shippingStatusAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return OrdersResponse.ShippingInfo(liveData)
    }

    /**
     * Refuses a null ShippingInfo, and otherwise writes shippingStatus, even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: OrdersResponse.ShippingInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shippingStatus")
        shippingStatusAdapter.toJson(writer, value.shippingStatus)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 49 matches the text length exactly.
        return buildString(49) { append("GeneratedJsonAdapter(OrdersResponse.ShippingInfo)") }
    }
}
