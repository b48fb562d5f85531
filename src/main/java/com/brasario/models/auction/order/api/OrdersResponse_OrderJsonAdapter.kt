/*
 * Converts OrdersResponse.Order to and from a JSON object with twelve keys, handing each value to
 * a Moshi adapter chosen by the property's type. fromJson reads the keys in any order into one
 * nullable local per property, skipping unknown keys and letting a repeated key overwrite the
 * earlier value. Seven properties are required: images, orderId, totalPrice, winningDate,
 * orderLines, title and isUrgentPayment. Each of these is rejected if it is given as null during
 * the loop or is absent after it, and the other five accept absence or null. toJson writes all
 * twelve names in declaration order.
 */
package com.brasario.models.auction.order.api

import app.order.model.OrderStatus
import com.brasario.models.common.api.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class OrdersResponse_OrderJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrdersResponse.Order>() {
    /**
     * The when branches in fromJson rely on this numbering, from 0 for images through 11 for
     * hoursToPay. Inserting a key in the middle shifts every later index, so the branches would
     * have to change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "images",
        "orderId",
        "totalPrice",
        "daysToPay",
        "winningDate",
        "orderLines",
        "title",
        "status",
        "fulfillmentType",
        "shippingInfo",
        "isUrgentPayment",
        "hoursToPay"
    )

    /**
     * A null result from this adapter is rejected in fromJson, which keeps images non-null.
     */
    private val nullableListOfImagesAdapter: JsonAdapter<List<Images>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Images::class.java),
        emptySet(), "images"
    )

    /**
     * This adapter is shared by orderId and title, both required. nullableStringAdapter looks up
     * the same String type for fulfillmentType, where null is allowed.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * It uses the primitive float type, which matches the non-null totalPrice.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "totalPrice")

    /**
     * It uses the boxed Integer type so that it can return null. The same adapter serves both
     * daysToPay and hoursToPay.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "daysToPay")

    /**
     * The accepted date format is whatever Date adapter the Moshi instance provides.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "winningDate")

    /**
     * The result is null-checked in fromJson, so orderLines must be present as a JSON array.
     */
    private val nullableListOfOrderLineItemsAdapter: JsonAdapter<List<OrdersResponse.OrderLineItems>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrdersResponse.OrderLineItems::class.java
            ),
            emptySet(), "orderLines"
        )

    private val nullableOrderStatus: JsonAdapter<OrderStatus?> =
        moshi.adapter(OrderStatus::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fulfillmentType")

    private val nullableShippingInfoAdapter: JsonAdapter<OrdersResponse.ShippingInfo?> =
        moshi.adapter(OrdersResponse.ShippingInfo::class.java, emptySet(), "shippingInfo")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isUrgentPayment")

    /**
     * Each local stays null until its key is read. That null is how a missing key is detected
     * after the loop.
     */
    override fun fromJson(reader: JsonReader): OrdersResponse.Order? {
        var images: List<Images>? = null
        var orderId: String? = null
        var totalPrice: Float? = null
        var daysToPay: Int? = null
        var winningDate: Date? = null
        var orderLines: List<OrdersResponse.OrderLineItems>? = null
        var title: String? = null
        var status: OrderStatus? = null
        var fulfillmentType: String? = null
        var shippingInfo: OrdersResponse.ShippingInfo? = null
        var isUrgentPayment: Boolean? = null
        var hoursToPay: Int? = null
        reader.beginObject()
        // Example: {"orderId":"A","title":"T","extra":1} skips extra and fills orderId and title.
        // It then fails after the loop because images is absent.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    images = nullableListOfImagesAdapter.fromJson(reader)
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader)
                    }
                }
                1 -> {
                    orderId = stringAdapter.fromJson(reader)
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                }
                2 -> {
                    totalPrice = floatAdapter.fromJson(reader)
                    if (totalPrice == null) {
                        throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                    }
                }
                // This branch and branches 7, 8, 9 and 11 store the adapter's result without a
                // null check. Those five properties therefore stay null when their key is missing
                // or its value is null.
                3 -> {
                    daysToPay = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    winningDate = dateAdapter.fromJson(reader)
                    if (winningDate == null) {
                        throw Util.unexpectedNull("winningDate", "winningDate", reader)
                    }
                }
                5 -> {
                    orderLines = nullableListOfOrderLineItemsAdapter.fromJson(reader)
                    if (orderLines == null) {
                        throw Util.unexpectedNull("orderLines", "orderLines", reader)
                    }
                }
                6 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                7 -> {
                    status = nullableOrderStatus.fromJson(reader)
                }
                8 -> {
                    fulfillmentType = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    shippingInfo = nullableShippingInfoAdapter.fromJson(reader)
                }
                // The value comes from the primitive boolean adapter and must not be null. The
                // check keeps isUrgentPayment from reaching the constructor as null.
                10 -> {
                    isUrgentPayment = booleanAdapter.fromJson(reader)
                    if (isUrgentPayment == null) {
                        throw Util.unexpectedNull(
                            "isUrgentPayment",
                            "isUrgentPayment",
                            reader
                        )
                    }
                }
                11 -> {
                    hoursToPay = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // The missing-key checks run in declaration order, and the first one that fails is the one
        // reported. If both orderId and title are absent, the error names orderId.
        if (images == null) {
            throw Util.missingProperty("images", "images", reader)
        }
        if (orderId == null) {
            throw Util.missingProperty("orderId", "orderId", reader)
        }
        if (totalPrice == null) {
            throw Util.missingProperty("totalPrice", "totalPrice", reader)
        }
        if (winningDate == null) {
            throw Util.missingProperty("winningDate", "winningDate", reader)
        }
        if (orderLines == null) {
            throw Util.missingProperty("orderLines", "orderLines", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (isUrgentPayment == null) {
            throw Util.missingProperty("isUrgentPayment", "isUrgentPayment", reader)
        }
        // The checks above let the nullable locals smart-cast to non-null parameters. The argument
        // order must match the Order constructor exactly, because it is positional.
        return OrdersResponse.Order(
            images,
            orderId,
            totalPrice,
            daysToPay,
            winningDate,
            orderLines,
            title,
            status,
            fulfillmentType,
            shippingInfo,
            isUrgentPayment,
            hoursToPay
        )
    }

    override fun toJson(writer: JsonWriter, value: OrdersResponse.Order?) {
        if (value == null) {
            // A null Order is refused. Wrapping the adapter with nullSafe() is what allows a null
            // to be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Each name is followed directly by its value from the matching adapter. Null optional
            // properties are passed to their adapters unchanged.
            writer.beginObject()
            writer.name("images")
            this.nullableListOfImagesAdapter.toJson(writer, value.images)
            writer.name("orderId")
            this.stringAdapter.toJson(writer, value.orderId)
            writer.name("totalPrice")
            this.floatAdapter.toJson(writer, value.totalPrice)
            writer.name("daysToPay")
            this.nullableIntAdapter.toJson(writer, value.daysToPay)
            writer.name("winningDate")
            this.dateAdapter.toJson(writer, value.winningDate)
            writer.name("orderLines")
            this.nullableListOfOrderLineItemsAdapter.toJson(writer, value.orderLines)
            writer.name("title")
            this.stringAdapter.toJson(writer, value.title)
            writer.name("status")
            this.nullableOrderStatus.toJson(writer, value.status)
            writer.name("fulfillmentType")
            this.nullableStringAdapter.toJson(writer, value.fulfillmentType)
            writer.name("shippingInfo")
            this.nullableShippingInfoAdapter.toJson(writer, value.shippingInfo)
            writer.name("isUrgentPayment")
            this.booleanAdapter.toJson(writer, value.isUrgentPayment)
            writer.name("hoursToPay")
            this.nullableIntAdapter.toJson(writer, value.hoursToPay)
            writer.endObject()
        }
    }

    /**
     * Returns a fixed label that names the type this adapter converts.
     */
    override fun toString(): String {
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(")
        sb.append("OrdersResponse.Order")
        sb.append(')')
        return sb.toString()
    }
}
