/*
 * Converts OrdersResponse.Voucher to and from a JSON object with one optional key, expireDate,
 * using a Date delegate adapter obtained from Moshi. Unknown keys are skipped on read, and the
 * voucher is still built when the date is missing.
 */
package com.brasario.models.auction.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import java.util.Date

class OrdersResponse_VoucherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdersResponse.Voucher>() {
    private val options: Options = Options.of(*arrayOf("expireDate"))

    private val expireDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet<Annotation>(),
        "expireDate"
    )

    override fun fromJson(reader: JsonReader): OrdersResponse.Voucher? {
        reader.beginObject()
        // liveData holds the decoded date and stays null when expireDate is absent or JSON null.
        var liveData: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips the name and value of any key other than expireDate.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    liveData = expireDateAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return OrdersResponse.Voucher(liveData)
    }

    /**
     * Refuses a null voucher, and otherwise writes expireDate, even when it is null.
     */
    override fun toJson(writer: JsonWriter, value: OrdersResponse.Voucher?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expireDate")
        expireDateAdapter.toJson(writer, value.expireDate)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 44 equals the length of the text.
        return buildString(44) { append("GeneratedJsonAdapter(OrdersResponse.Voucher)") }
    }
}
