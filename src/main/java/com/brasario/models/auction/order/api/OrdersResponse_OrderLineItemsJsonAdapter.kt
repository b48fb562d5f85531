/*
 * Converts OrdersResponse.OrderLineItems to and from JSON with Moshi. Reading matches each key
 * against a fixed name table and hands the value to a delegate adapter, which the constructor
 * builds once from the Moshi instance. The decoded values are held in local variables until the
 * object closes, and then the item is built from them. Only title and orderLinePrice are required,
 * while every other field may be absent or null. Writing emits all nine keys in table order.
 */
package com.brasario.models.auction.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.util.Date

class OrdersResponse_OrderLineItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdersResponse.OrderLineItems>() {
    /**
     * Each entry's position is the number selectName returns in fromJson, so reordering the
     * entries means renumbering the when branches; for example "salesMethod" is index 6.
     */
    private val options: Options = Options.of(*arrayOf(
        "title",
        "voucher",
        "expectedDeliveryDate",
        "actualDeliveryDate",
        "trackAndTraceLink",
        "isFulfilledByPartner",
        "salesMethod",
        "supplierName",
        "orderLinePrice"
    ))

    /**
     * Its result is still checked for null in fromJson, so a JSON null title fails with
     * unexpectedNull naming title.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "title")

    /**
     * Decodes a nested voucher object and accepts null.
     */
    private val voucherAdapter: JsonAdapter<OrdersResponse.Voucher?> = moshi.adapter(
        OrdersResponse.Voucher::class.java, emptySet<Annotation>(),
        "voucher"
    )

    /**
     * One Date delegate serves both expectedDeliveryDate and actualDeliveryDate, in reading and in
     * writing.
     */
    private val expectedDeliveryDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet<Annotation>(),
        "expectedDeliveryDate"
    )

    /**
     * This nullable String delegate is reused for trackAndTraceLink, salesMethod and supplierName.
     */
    private val trackAndTraceLinkAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet<Annotation>(),
        "trackAndTraceLink"
    )

    /**
     * javaObjectType asks for the boxed Boolean so that the field can hold null.
     */
    private val isFulfilledByPartnerAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet<Annotation>(),
        "isFulfilledByPartner"
    )

    /**
     * Uses the primitive float type because the field is a non-null Float.
     */
    private val orderLinePriceAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType, emptySet<Annotation>(),
        "orderLinePrice"
    )

    /**
     * Keeps the last value when a key repeats, and throws if title or orderLinePrice is still null
     * after the object closes.
     */
    override fun fromJson(reader: JsonReader): OrdersResponse.OrderLineItems? {
        reader.beginObject()
        // These stay null until their key is read, so for the two required fields null means
        // "never seen".
        var title: String? = null
        var voucher: OrdersResponse.Voucher? = null
        var expectedDeliveryDate: Date? = null
        var actualDeliveryDate: Date? = null
        var trackAndTraceLink: String? = null
        var isFulfilledByPartner: Boolean? = null
        var salesMethod: String? = null
        var supplierName: String? = null
        var orderLinePrice: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On an unknown key selectName returns -1 without consuming the name, so both
                    // the name and its value are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = titleAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here with unexpectedNull,
                    // whereas a key that never appears fails later with missingProperty.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    voucher = voucherAdapter.fromJson(reader)
                }
                2 -> {
                    expectedDeliveryDate = expectedDeliveryDateAdapter.fromJson(reader)
                }
                3 -> {
                    // Decoded by the same Date delegate as the expected delivery date.
                    actualDeliveryDate = expectedDeliveryDateAdapter.fromJson(reader)
                }
                4 -> {
                    trackAndTraceLink = trackAndTraceLinkAdapter.fromJson(reader)
                }
                5 -> {
                    isFulfilledByPartner = isFulfilledByPartnerAdapter.fromJson(reader)
                }
                6 -> {
                    // salesMethod and supplierName go through the shared nullable String delegate.
                    salesMethod = trackAndTraceLinkAdapter.fromJson(reader)
                }
                7 -> {
                    supplierName = trackAndTraceLinkAdapter.fromJson(reader)
                }
                8 -> {
                    orderLinePrice = orderLinePriceAdapter.fromJson(reader)
                    // Rejects an explicit JSON null for the price at once.
                    if (orderLinePrice == null) {
                        throw Util.unexpectedNull("orderLinePrice", "orderLinePrice", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The required-field checks run here, after endObject; for example {"title":"x"} leaves
        // orderLinePrice null, which throws missingProperty("orderLinePrice").
        return OrdersResponse.OrderLineItems(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            voucher = voucher,
            expectedDeliveryDate = expectedDeliveryDate,
            actualDeliveryDate = actualDeliveryDate,
            trackAndTraceLink = trackAndTraceLink,
            isFulfilledByPartner = isFulfilledByPartner,
            salesMethod = salesMethod,
            supplierName = supplierName,
            orderLinePrice = orderLinePrice ?: throw Util.missingProperty(
                "orderLinePrice",
                "orderLinePrice", reader
            )
        )
    }

    /**
     * Writes every key and passes null to the delegates for empty optional fields. Whether a name
     * with a null value appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OrdersResponse.OrderLineItems?) {
        // A null item itself is refused, so callers that need null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("voucher")
        voucherAdapter.toJson(writer, value.voucher)
        writer.name("expectedDeliveryDate")
        expectedDeliveryDateAdapter.toJson(writer, value.expectedDeliveryDate)
        writer.name("actualDeliveryDate")
        expectedDeliveryDateAdapter.toJson(writer, value.actualDeliveryDate)
        writer.name("trackAndTraceLink")
        trackAndTraceLinkAdapter.toJson(writer, value.trackAndTraceLink)
        writer.name("isFulfilledByPartner")
        isFulfilledByPartnerAdapter.toJson(writer, value.isFulfilledByPartner)
        writer.name("salesMethod")
        trackAndTraceLinkAdapter.toJson(writer, value.salesMethod)
        writer.name("supplierName")
        trackAndTraceLinkAdapter.toJson(writer, value.supplierName)
        writer.name("orderLinePrice")
        orderLinePriceAdapter.toJson(writer, value.orderLinePrice)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 51 is exactly the length of the appended text, so the builder never grows.
        return buildString(51) { append("GeneratedJsonAdapter(OrdersResponse.OrderLineItems)") }
    }
}
