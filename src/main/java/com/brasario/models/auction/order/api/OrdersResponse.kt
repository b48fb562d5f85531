/*
 * Models an orders list as immutable Kotlin data classes that Moshi reads from and writes to JSON.
 * OrdersResponse holds a list of Order values and an optional ExtraForYou. Each Order nests
 * OrderLineItems, which may carry a Voucher, and may also carry ShippingInfo. Nullable properties
 * mark values that the JSON may leave out or set to null, while non-null ones must be present.
 */
package com.brasario.models.auction.order.api

import app.order.model.OrderStatus
import app.order.model.PaymentStatus
import com.brasario.models.common.api.Images
import java.util.Date
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersResponse(
    val orders: List<Order>,
    val extraForYou: ExtraForYou?
) {

    /**
     * One won order. The properties daysToPay, hoursToPay, status, fulfillmentType and
     * shippingInfo accept absence or null, and every other property must appear in the JSON with a
     * value.
     */
    @JsonClass(generateAdapter = true)
    data class Order(
        val images: List<Images>,
        val orderId: String,
        val totalPrice: Float,
        val daysToPay: Int?,
        val winningDate: Date,
        val orderLines: List<OrderLineItems>,
        val title: String,
        val status: OrderStatus?,
        val fulfillmentType: String?,
        val shippingInfo: ShippingInfo?,
        val isUrgentPayment : Boolean,
        val hoursToPay : Int?
    )

    /**
     * One line of an order. Among its properties only title and orderLinePrice are non-null.
     */
    @JsonClass(generateAdapter = true)
    data class OrderLineItems(
            val title: String,
            val voucher: Voucher?,
            val expectedDeliveryDate: Date?,
            val actualDeliveryDate: Date?,
            val trackAndTraceLink: String?,
            val isFulfilledByPartner: Boolean?,
            val salesMethod: String?,
            val supplierName: String?,
            val orderLinePrice: Float
    )

    @JsonClass(generateAdapter = true)
    data class Voucher(
        val expireDate: Date?
    )

    @JsonClass(generateAdapter = true)
    data class ShippingInfo(
        val shippingStatus: PaymentStatus?
    )

    /**
     * All three properties are non-null. Its adapter rejects JSON that omits any of them or sets
     * one to null.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraForYou(
        val image: String,
        val enabled: Boolean,
        val url: String
    )

}
