/*
 * Converts between JSON objects and OrderDetailsResponse values, reading fourteen known keys and
 * writing them back under the same names. The options table fixes an index per key; fromJson maps
 * each index to one field adapter and one local, and toJson walks the same keys in the same order.
 * Nine fields are required and five may be null. A required key holding null fails at once, while
 * a required key that is absent fails only after the whole object has been read. Field adapters
 * are looked up from the Moshi instance once, at construction, and shared between keys of the same
 * type.
 */
package com.brasario.models.auction.order.api

import app.dispatch.HashCombiner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.util.Date

class OrderDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderDetailsResponse>() {
    /**
     * The position of each key here is the number selectName returns, so cases 0 to 13 in fromJson
     * depend on this exact order, and inserting a key in the middle shifts every later case.
     * Matching is exact and case-sensitive, including the triple s in crosssalePrice.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "orderId", "lotId", "status", "winningDate", "lastSuccessfulPayment", "price",
        "crosssalePrice", "totalPrice", "daysToPay", "orderLines", "shippingInfo", "surcharges",
        "isUrgentPayment", "hoursToPay"
    )

    /**
     * Serves both orderId and lotId because both are strings; null rejection for those keys comes
     * from the ?: throw in fromJson.
     */
    val orderIdAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * A separate String lookup used only for status, the one string field that may be null on
     * reading and writing.
     */
    val statusAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "status")

    val winningDateAdapter: JsonAdapter<Any?> = moshi.adapter(Date::class.java, emptySet(), "winningDate")

    val lastSuccessfulPaymentAdapter: JsonAdapter<Any?> = moshi.adapter(OrderDetailsResponse.SuccessfulPayment::class.java, emptySet(), "lastSuccessfulPayment")

    /**
     * Double::class.java is the primitive double class. This lookup serves price, crosssalePrice
     * and totalPrice, all required, whereas the nullable number fields use boxed javaObjectType
     * lookups.
     */
    val priceAdapter: JsonAdapter<Any?> = moshi.adapter(Double::class.java, emptySet(), "price")

    /**
     * Boxed Integer lookup shared by daysToPay and hoursToPay, both of which may be null or
     * absent.
     */
    val daysToPayAdapter: JsonAdapter<Any?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "daysToPay")

    /**
     * Parameterized as List<OrderLineItems>, so each array element is read by the adapter Moshi
     * supplies for that element type.
     */
    val orderLinesAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        OrderDetailsResponse.OrderLineItems::class.java), emptySet(), "orderLines")

    val shippingInfoAdapter: JsonAdapter<Any?> = moshi.adapter(OrderDetailsResponse.ShippingInfo::class.java, emptySet(), "shippingInfo")

    val surchargesAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        OrderDetailsResponse.Surcharge::class.java), emptySet(), "surcharges")

    val isUrgentPaymentAdapter: JsonAdapter<Any?> = moshi.adapter(Boolean::class.java, emptySet(), "isUrgentPayment")

    /**
     * Collects values into nullable locals while scanning keys in whatever order the JSON gives
     * them, then checks the required ones only once the object is closed. A repeated key
     * overwrites the earlier value, e.g. {"price":1.0,"price":2.0} leaves price at 2.0. All
     * per-call state lives in these locals, not in the adapter's fields.
     */
    override fun fromJson(reader: JsonReader): OrderDetailsResponse {
        var orderId: String? = null
        var lotId: String? = null
        var status: String? = null
        var winningDate: Date? = null
        var lastSuccessfulPayment: OrderDetailsResponse.SuccessfulPayment? = null
        var price: Double? = null
        var crosssalePrice: Double? = null
        var totalPrice: Double? = null
        var daysToPay: Int? = null
        var orderLines: List<OrderDetailsResponse.OrderLineItems>? = null
        var shippingInfo: OrderDetailsResponse.ShippingInfo? = null
        var surcharges: List<OrderDetailsResponse.Surcharge>? = null
        var isUrgentPayment: Boolean? = null
        var hoursToPay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key throws here, naming the key,
                    // instead of reaching the missing-property check after the loop.
                    val result = orderIdAdapter.fromJson(reader) as String? ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                    orderId = result
                }
                1 -> {
                    val result = orderIdAdapter.fromJson(reader) as String? ?: throw Util.unexpectedNull("lotId", "lotId", reader)
                    lotId = result
                }
                2 -> {
                    // No ?: check, so status may be null or absent and is passed on as null.
                    val result = statusAdapter.fromJson(reader) as String?
                    status = result
                }
                3 -> {
                    val result = winningDateAdapter.fromJson(reader) as Date? ?: throw Util.unexpectedNull("winningDate", "winningDate", reader)
                    winningDate = result
                }
                4 -> {
                    val result = lastSuccessfulPaymentAdapter.fromJson(reader) as OrderDetailsResponse.SuccessfulPayment?
                    lastSuccessfulPayment = result
                }
                5 -> {
                    val result = priceAdapter.fromJson(reader) as Double? ?: throw Util.unexpectedNull("price", "price", reader)
                    price = result
                }
                6 -> {
                    // crosssalePrice and totalPrice reuse priceAdapter; only the key named in the
                    // error differs.
                    val result = priceAdapter.fromJson(reader) as Double? ?: throw Util.unexpectedNull("crosssalePrice", "crosssalePrice", reader)
                    crosssalePrice = result
                }
                7 -> {
                    val result = priceAdapter.fromJson(reader) as Double? ?: throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                    totalPrice = result
                }
                8 -> {
                    val result = daysToPayAdapter.fromJson(reader) as Int?
                    daysToPay = result
                }
                9 -> {
                    // The check rejects only a null result, so an empty array passes.
                    val result = orderLinesAdapter.fromJson(reader) as List<OrderDetailsResponse.OrderLineItems>? ?: throw Util.unexpectedNull("orderLines", "orderLines", reader)
                    orderLines = result
                }
                10 -> {
                    val result = shippingInfoAdapter.fromJson(reader) as OrderDetailsResponse.ShippingInfo?
                    shippingInfo = result
                }
                11 -> {
                    val result = surchargesAdapter.fromJson(reader) as List<OrderDetailsResponse.Surcharge>? ?: throw Util.unexpectedNull("surcharges", "surcharges", reader)
                    surcharges = result
                }
                12 -> {
                    val result = isUrgentPaymentAdapter.fromJson(reader) as Boolean? ?: throw Util.unexpectedNull("isUrgentPayment", "isUrgentPayment", reader)
                    isUrgentPayment = result
                }
                13 -> {
                    val result = daysToPayAdapter.fromJson(reader) as Int?
                    hoursToPay = result
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name is
                    // skipped first; skipValue then discards the value, including a whole nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required checks, so an absent key is reported only after
        // every key, known or not, has been consumed.
        reader.endObject()
        // Arguments are positional and evaluated left to right: with both lotId and price absent,
        // the lotId error is thrown. Three Double parameters sit side by side, so reordering the
        // constructor would still compile and swap their values.
        return OrderDetailsResponse(
            orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            lotId ?: throw Util.missingProperty("lotId", "lotId", reader),
            status,
            winningDate ?: throw Util.missingProperty("winningDate", "winningDate", reader),
            lastSuccessfulPayment,
            price ?: throw Util.missingProperty("price", "price", reader),
            crosssalePrice ?: throw Util.missingProperty("crosssalePrice", "crosssalePrice", reader),
            totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
            daysToPay,
            orderLines ?: throw Util.missingProperty("orderLines", "orderLines", reader),
            shippingInfo,
            surcharges ?: throw Util.missingProperty("surcharges", "surcharges", reader),
            isUrgentPayment ?: throw Util.missingProperty("isUrgentPayment", "isUrgentPayment", reader),
            hoursToPay
        )
    }

    /**
     * Writes all fourteen keys in options order with the same spellings, so fromJson can read the
     * output back; nullable fields are handed to their adapters as null.
     */
    override fun toJson(writer: JsonWriter, value_: OrderDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        orderIdAdapter.toJson(writer, value_.orderId)
        writer.name("lotId")
        orderIdAdapter.toJson(writer, value_.lotId)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("winningDate")
        winningDateAdapter.toJson(writer, value_.winningDate)
        writer.name("lastSuccessfulPayment")
        lastSuccessfulPaymentAdapter.toJson(writer, value_.lastSuccessfulPayment)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("crosssalePrice")
        priceAdapter.toJson(writer, value_.crosssalePrice)
        writer.name("totalPrice")
        priceAdapter.toJson(writer, value_.totalPrice)
        writer.name("daysToPay")
        daysToPayAdapter.toJson(writer, value_.daysToPay)
        writer.name("orderLines")
        orderLinesAdapter.toJson(writer, value_.orderLines)
        writer.name("shippingInfo")
        shippingInfoAdapter.toJson(writer, value_.shippingInfo)
        writer.name("surcharges")
        surchargesAdapter.toJson(writer, value_.surcharges)
        writer.name("isUrgentPayment")
        isUrgentPaymentAdapter.toJson(writer, value_.isUrgentPayment)
        writer.name("hoursToPay")
        daysToPayAdapter.toJson(writer, value_.hoursToPay)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.buildString("GeneratedJsonAdapter(OrderDetailsResponse)", 42, "toString(...)")
}
