/*
 * Moshi-generated adapters parse an order-details JSON payload into this tree of immutable data
 * classes. The order carries its prices, payment deadlines, surcharges and optional shipping info,
 * and each order line nests its own voucher, capabilities, shipping info and pickup point. A
 * nullable field may be missing or null in the JSON. A missing non-null field without a default
 * makes parsing throw.
 */
package com.brasario.models.auction.order.api

import app.models.adapter.ListingType
import com.brasario.models.auction.product.api.ConsentRequiredItem
import com.brasario.models.auction.product.api.ConsentRequiredSection
import com.brasario.models.auction.product.api.Html
import com.brasario.models.common.adapter.DateOfBirth
import com.brasario.models.common.api.Images
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The three price fields are read as separate doubles and are not computed from each other here.
 * The deadline can come as days, hours, or neither.
 */
@JsonClass(generateAdapter = true)
data class OrderDetailsResponse(val orderId: String, val lotId: String, val status: String?, val winningDate: Date, val lastSuccessfulPayment: SuccessfulPayment?, val price: Double, val crosssalePrice: Double, val totalPrice: Double, val daysToPay: Int?, val orderLines: List<OrderLineItems>, val shippingInfo: ShippingInfo?, val surcharges: List<Surcharge>, val isUrgentPayment: Boolean, val hoursToPay: Int?) {
    @JsonClass(generateAdapter = true)
    data class Surcharge(val title: String, val price: Double)

    @JsonClass(generateAdapter = true)
    data class SuccessfulPayment(val paymentDate: Date)

    /**
     * The order and each of its lines use this same type.
     */
    @JsonClass(generateAdapter = true)
    data class ShippingInfo(
        val shippingAddress: ShippingAddress?,
        val shippingStatus: String?,
        val shippingStatusDate: Date?,
        val deliveryDate: Date?,
        val trackAndTraceCode: String?,
        val trackAndTraceUrl: String?
    ) {
        /**
         * Unlike the pickup point address, every part here is required, including the nested
         * country.
         */
        @JsonClass(generateAdapter = true)
        data class ShippingAddress(val street: String, val houseNumber: String, val postalCode: String, val city: String, val country: Country) {
            @JsonClass(generateAdapter = true)
            data class Country(val iso2: String, val code: String, val countryName: String)
        }
    }

    /**
     * The JSON keys GPSLatitude and GPSLongitude map to the camel-case coordinate properties.
     * deliveryDate carries the DateOfBirth annotation, so its format depends on the adapter
     * registered for it.
     */
    @JsonClass(generateAdapter = true)
    data class OrderLineItems(
        @DateOfBirth
        val deliveryDate: Date?,
        val orderLineId: String,
        val orderLinePrice: Double,
        val productId: String,
        val erpProductId: String?,
        val images:List<Images>?,
        val title: String,
        val `abstract`: ConsentRequiredItem?,
        val extraSecTabContent: ConsentRequiredSection?,
        val extraTabContent: ConsentRequiredSection?,
        val html: Html?,
        val productDate: ConsentRequiredItem?,
        val termsDetails: ConsentRequiredItem?,
        @Json(name = "GPSLatitude")
        val gpsLatitude: Double?,
        @Json(name = "GPSLongitude")
        val gpsLongitude: Double?,
        val voucher: Voucher?,
        val capabilities: OrderLineCapabilities,
        val salesMethod: ListingType,
        val shippingInfo: ShippingInfo?,
        val pickupPoint: PickupPoint?,
    ) {
        /**
         * Only voucherId and the check-in flag are required.
         */
        @JsonClass(generateAdapter = true)
        data class Voucher(val voucherId: String, val reservationUrl: String?, val isCheckInReservation: Boolean, val expireDate: Date?)

        /**
         * Each flag is nullable, so a missing flag stays null rather than false.
         */
        @JsonClass(generateAdapter = true)
        data class OrderLineCapabilities(val hasVoucher: Boolean?, val hasEticket: Boolean?, val isReservable: Boolean?, val isPhysical: Boolean?)

        @JsonClass(generateAdapter = true)
        data class PickupPoint(
            val name: String,
            val address: Address
        ) {
            /**
             * Every address part may be missing, so a pickup point can have a partial address.
             */
            @JsonClass(generateAdapter = true)
            data class Address(
                val postalCode: String?,
                val street: String?,
                val city: String?,
                val houseNumber: String?,
            )
        }
    }
}
