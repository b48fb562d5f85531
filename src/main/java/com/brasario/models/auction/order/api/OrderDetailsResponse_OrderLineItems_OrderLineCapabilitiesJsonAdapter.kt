/*
 * Converts between a JSON object of four optional flags and OrderLineCapabilities. Every flag goes
 * through one boxed Boolean adapter, so each may be true, false, null or absent. fromJson has no
 * required-field checks, so {} produces an instance with all four flags null. Unknown keys are
 * skipped, and toJson writes the four keys back in options order.
 */
package com.brasario.models.auction.order.api

import app.dispatch.HashCombiner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDetailsResponse_OrderLineItems_OrderLineCapabilitiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderDetailsResponse.OrderLineItems.OrderLineCapabilities>() {
    val options: JsonReader.Options = JsonReader.Options.of("hasVoucher", "hasEticket", "isReservable", "isPhysical")

    /**
     * Boxed Boolean lookup, reused for all four flags so that a JSON null is kept as null rather
     * than rejected.
     */
    val hasVoucherAdapter: JsonAdapter<Any?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasVoucher")

    override fun fromJson(reader: JsonReader): OrderDetailsResponse.OrderLineItems.OrderLineCapabilities {
        var hasVoucher: Boolean? = null
        var hasEticket: Boolean? = null
        var isReservable: Boolean? = null
        var isPhysical: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, here and in the other three
                    // cases.
                    hasVoucher = hasVoucherAdapter.fromJson(reader) as Boolean?
                }
                1 -> {
                    hasEticket = hasVoucherAdapter.fromJson(reader) as Boolean?
                }
                2 -> {
                    isReservable = hasVoucherAdapter.fromJson(reader) as Boolean?
                }
                3 -> {
                    isPhysical = hasVoucherAdapter.fromJson(reader) as Boolean?
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and all four are Boolean?, so a reorder of the constructor
        // would compile and swap flags.
        return OrderDetailsResponse.OrderLineItems.OrderLineCapabilities(hasVoucher, hasEticket, isReservable, isPhysical)
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetailsResponse.OrderLineItems.OrderLineCapabilities?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasVoucher")
        hasVoucherAdapter.toJson(writer, value_.hasVoucher)
        writer.name("hasEticket")
        hasVoucherAdapter.toJson(writer, value_.hasEticket)
        writer.name("isReservable")
        hasVoucherAdapter.toJson(writer, value_.isReservable)
        writer.name("isPhysical")
        hasVoucherAdapter.toJson(writer, value_.isPhysical)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.buildString("GeneratedJsonAdapter(OrderDetailsResponse.OrderLineItems.OrderLineCapabilities)", 79, "toString(...)")
}
