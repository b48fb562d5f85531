/*
 * Converts between a single order-line JSON object and OrderDetailsResponse.OrderLineItems,
 * covering twenty keys. fromJson scans keys in any order into nullable locals through the
 * index-to-adapter mapping fixed by options, then builds the item positionally; toJson writes the
 * same twenty keys back in options order. Six fields are required: orderLineId, orderLinePrice,
 * productId, title, capabilities and salesMethod. They fail on an explicit null at the key or on
 * absence after the object closes, and the other fourteen pass through as null. Nested values such
 * as images, voucher, capabilities and pickupPoint go to whatever adapter Moshi returns for their
 * types.
 */
package com.brasario.models.auction.order.api

import app.dispatch.HashCombiner
import app.models.adapter.DateOfBirthAnnotation
import app.models.adapter.ListingType
import com.brasario.models.auction.product.api.ConsentRequiredItem
import com.brasario.models.auction.product.api.ConsentRequiredSection
import com.brasario.models.auction.product.api.Html
import com.brasario.models.common.api.Images
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.util.Date

class OrderDetailsResponse_OrderLineItemsJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderDetailsResponse.OrderLineItems>() {
    /**
     * The position in this list is the number selectName returns and the case number in fromJson.
     * The coordinate keys are spelled GPSLatitude and GPSLongitude here and in toJson, while the
     * Kotlin fields are gpsLatitude and gpsLongitude. Matching is case-sensitive, so a payload
     * using gpsLatitude would fall to the skip branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryDate", "orderLineId", "orderLinePrice", "productId", "erpProductId", "images",
        "title", "abstract", "extraSecTabContent", "extraTabContent", "html", "productDate",
        "termsDetails", "GPSLatitude", "GPSLongitude", "voucher", "capabilities", "salesMethod",
        "shippingInfo", "pickupPoint"
    )

    /**
     * The DateOfBirthAnnotation(0) qualifier makes Moshi look for an adapter registered for that
     * qualifier on Date rather than the plain Date adapter. As with every lookup here, this
     * happens in the constructor, so a missing registration fails when this adapter is built, not
     * when a date is read.
     */
    val deliveryDateAdapter: JsonAdapter<Any?> = moshi.adapter(Date::class.java, setOf(DateOfBirthAnnotation(0)), "deliveryDate")

    /**
     * String adapter shared by orderLineId, productId and title, all required; rejection of null
     * comes from the checks in fromJson.
     */
    val orderLineIdAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "orderLineId")

    /**
     * Primitive double lookup used only for the required orderLinePrice.
     */
    val orderLinePriceAdapter: JsonAdapter<Any?> = moshi.adapter(Double::class.java, emptySet(), "orderLinePrice")

    /**
     * Separate String lookup for erpProductId, the one string field here that accepts null.
     */
    val erpProductIdAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "erpProductId")

    /**
     * Reads images as List<Images>; unlike orderLines in the response adapter, a null or missing
     * list is allowed.
     */
    val imagesAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(List::class.java, Images::class.java), emptySet(), "images")

    /**
     * One ConsentRequiredItem adapter serves abstract, productDate and termsDetails, all nullable.
     */
    val abstractAdapter: JsonAdapter<Any?> = moshi.adapter(ConsentRequiredItem::class.java, emptySet(), "abstract")

    /**
     * One ConsentRequiredSection adapter serves both extraSecTabContent and extraTabContent.
     */
    val extraSecTabContentAdapter: JsonAdapter<Any?> = moshi.adapter(ConsentRequiredSection::class.java, emptySet(), "extraSecTabContent")

    val htmlAdapter: JsonAdapter<Any?> = moshi.adapter(Html::class.java, emptySet(), "html")

    /**
     * Boxed Double lookup shared by both coordinates, so each may be null or absent on its own.
     * The name argument only labels the lookup and is not the JSON key.
     */
    val gpsLatitudeAdapter: JsonAdapter<Any?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "gpsLatitude")

    val voucherAdapter: JsonAdapter<Any?> = moshi.adapter(OrderDetailsResponse.OrderLineItems.Voucher::class.java, emptySet(), "voucher")

    val capabilitiesAdapter: JsonAdapter<Any?> = moshi.adapter(OrderDetailsResponse.OrderLineItems.OrderLineCapabilities::class.java, emptySet(), "capabilities")

    val salesMethodAdapter: JsonAdapter<Any?> = moshi.adapter(ListingType::class.java, emptySet(), "salesMethod")

    /**
     * Same ShippingInfo type as the response's shippingInfo, looked up separately, and here too it
     * may be null.
     */
    val shippingInfoAdapter: JsonAdapter<Any?> = moshi.adapter(OrderDetailsResponse.ShippingInfo::class.java, emptySet(), "shippingInfo")

    val pickupPointAdapter: JsonAdapter<Any?> = moshi.adapter(OrderDetailsResponse.OrderLineItems.PickupPoint::class.java, emptySet(), "pickupPoint")

    /**
     * Locals start null, each recognised key overwrites its local, unknown keys are skipped, and
     * required locals are checked after endObject. An object holding only the six required keys
     * yields an item whose other fourteen fields are null. One lacking salesMethod throws even if
     * everything else is present.
     */
    override fun fromJson(reader: JsonReader): OrderDetailsResponse.OrderLineItems {
        var deliveryDate: Date? = null
        var orderLineId: String? = null
        var orderLinePrice: Double? = null
        var productId: String? = null
        var erpProductId: String? = null
        var images: List<Images>? = null
        var title: String? = null
        var abstract: ConsentRequiredItem? = null
        var extraSecTabContent: ConsentRequiredSection? = null
        var extraTabContent: ConsentRequiredSection? = null
        var html: Html? = null
        var productDate: ConsentRequiredItem? = null
        var termsDetails: ConsentRequiredItem? = null
        var gpsLatitude: Double? = null
        var gpsLongitude: Double? = null
        var voucher: OrderDetailsResponse.OrderLineItems.Voucher? = null
        var capabilities: OrderDetailsResponse.OrderLineItems.OrderLineCapabilities? = null
        var salesMethod: ListingType? = null
        var shippingInfo: OrderDetailsResponse.ShippingInfo? = null
        var pickupPoint: OrderDetailsResponse.OrderLineItems.PickupPoint? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check, so both an explicit null and an absent key leave
                    // deliveryDate null.
                    val result = deliveryDateAdapter.fromJson(reader) as Date?
                    deliveryDate = result
                }
                1 -> {
                    val result = orderLineIdAdapter.fromJson(reader) as String? ?: throw Util.unexpectedNull("orderLineId", "orderLineId", reader)
                    orderLineId = result
                }
                2 -> {
                    val result = orderLinePriceAdapter.fromJson(reader) as Double? ?: throw Util.unexpectedNull("orderLinePrice", "orderLinePrice", reader)
                    orderLinePrice = result
                }
                3 -> {
                    val result = orderLineIdAdapter.fromJson(reader) as String? ?: throw Util.unexpectedNull("productId", "productId", reader)
                    productId = result
                }
                4 -> {
                    val result = erpProductIdAdapter.fromJson(reader) as String?
                    erpProductId = result
                }
                5 -> {
                    val result = imagesAdapter.fromJson(reader) as List<Images>?
                    images = result
                }
                6 -> {
                    val result = orderLineIdAdapter.fromJson(reader) as String? ?: throw Util.unexpectedNull("title", "title", reader)
                    title = result
                }
                7 -> {
                    val result = abstractAdapter.fromJson(reader) as ConsentRequiredItem?
                    abstract = result
                }
                8 -> {
                    val result = extraSecTabContentAdapter.fromJson(reader) as ConsentRequiredSection?
                    extraSecTabContent = result
                }
                9 -> {
                    // extraTabContent reads through the same section adapter as extraSecTabContent
                    // in case 8.
                    val result = extraSecTabContentAdapter.fromJson(reader) as ConsentRequiredSection?
                    extraTabContent = result
                }
                10 -> {
                    val result = htmlAdapter.fromJson(reader) as Html?
                    html = result
                }
                11 -> {
                    val result = abstractAdapter.fromJson(reader) as ConsentRequiredItem?
                    productDate = result
                }
                12 -> {
                    val result = abstractAdapter.fromJson(reader) as ConsentRequiredItem?
                    termsDetails = result
                }
                13 -> {
                    // Case 13 matches the key GPSLatitude; case 14 reads GPSLongitude through the
                    // same adapter.
                    val result = gpsLatitudeAdapter.fromJson(reader) as Double?
                    gpsLatitude = result
                }
                14 -> {
                    val result = gpsLatitudeAdapter.fromJson(reader) as Double?
                    gpsLongitude = result
                }
                15 -> {
                    val result = voucherAdapter.fromJson(reader) as OrderDetailsResponse.OrderLineItems.Voucher?
                    voucher = result
                }
                16 -> {
                    // capabilities must be a non-null object, though every flag inside it may be
                    // null, so an empty {} satisfies this check.
                    val result = capabilitiesAdapter.fromJson(reader) as OrderDetailsResponse.OrderLineItems.OrderLineCapabilities? ?: throw Util.unexpectedNull("capabilities", "capabilities", reader)
                    capabilities = result
                }
                17 -> {
                    // A null salesMethod throws at once; an absent one throws only when the item
                    // is built.
                    val result = salesMethodAdapter.fromJson(reader) as ListingType? ?: throw Util.unexpectedNull("salesMethod", "salesMethod", reader)
                    salesMethod = result
                }
                18 -> {
                    val result = shippingInfoAdapter.fromJson(reader) as OrderDetailsResponse.ShippingInfo?
                    shippingInfo = result
                }
                19 -> {
                    val result = pickupPointAdapter.fromJson(reader) as OrderDetailsResponse.OrderLineItems.PickupPoint?
                    pickupPoint = result
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required checks, so absence errors surface only after
        // the full line item has been consumed.
        reader.endObject()
        // Arguments are positional and checked left to right, so with orderLineId and title both
        // absent the orderLineId error is thrown. Adjacent same-typed parameters, such as the two
        // section contents and the two coordinates, would swap silently if the constructor order
        // changed.
        return OrderDetailsResponse.OrderLineItems(
            deliveryDate,
            orderLineId ?: throw Util.missingProperty("orderLineId", "orderLineId", reader),
            orderLinePrice ?: throw Util.missingProperty("orderLinePrice", "orderLinePrice", reader),
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            erpProductId,
            images,
            title ?: throw Util.missingProperty("title", "title", reader),
            abstract,
            extraSecTabContent,
            extraTabContent,
            html,
            productDate,
            termsDetails,
            gpsLatitude,
            gpsLongitude,
            voucher,
            capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
            salesMethod ?: throw Util.missingProperty("salesMethod", "salesMethod", reader),
            shippingInfo,
            pickupPoint
        )
    }

    /**
     * Writes every key, nullable or not, in options order. Key spellings, including GPSLatitude
     * and GPSLongitude, must stay identical to options so the output can be read back.
     */
    override fun toJson(writer: JsonWriter, value_: OrderDetailsResponse.OrderLineItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryDate")
        deliveryDateAdapter.toJson(writer, value_.deliveryDate)
        writer.name("orderLineId")
        orderLineIdAdapter.toJson(writer, value_.orderLineId)
        writer.name("orderLinePrice")
        orderLinePriceAdapter.toJson(writer, value_.orderLinePrice)
        writer.name("productId")
        orderLineIdAdapter.toJson(writer, value_.productId)
        writer.name("erpProductId")
        erpProductIdAdapter.toJson(writer, value_.erpProductId)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("title")
        orderLineIdAdapter.toJson(writer, value_.title)
        writer.name("abstract")
        abstractAdapter.toJson(writer, value_.abstract)
        writer.name("extraSecTabContent")
        extraSecTabContentAdapter.toJson(writer, value_.extraSecTabContent)
        writer.name("extraTabContent")
        extraSecTabContentAdapter.toJson(writer, value_.extraTabContent)
        writer.name("html")
        htmlAdapter.toJson(writer, value_.html)
        writer.name("productDate")
        abstractAdapter.toJson(writer, value_.productDate)
        writer.name("termsDetails")
        abstractAdapter.toJson(writer, value_.termsDetails)
        writer.name("GPSLatitude")
        gpsLatitudeAdapter.toJson(writer, value_.gpsLatitude)
        writer.name("GPSLongitude")
        gpsLatitudeAdapter.toJson(writer, value_.gpsLongitude)
        writer.name("voucher")
        voucherAdapter.toJson(writer, value_.voucher)
        writer.name("capabilities")
        capabilitiesAdapter.toJson(writer, value_.capabilities)
        writer.name("salesMethod")
        salesMethodAdapter.toJson(writer, value_.salesMethod)
        writer.name("shippingInfo")
        shippingInfoAdapter.toJson(writer, value_.shippingInfo)
        writer.name("pickupPoint")
        pickupPointAdapter.toJson(writer, value_.pickupPoint)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.buildString("GeneratedJsonAdapter(OrderDetailsResponse.OrderLineItems)", 57, "toString(...)")
}
