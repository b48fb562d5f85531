/*
 * Reads and writes Surcharge as a JSON object with a required double price and a required string
 * title. Reading fills two nullable locals as keys arrive and skips unknown keys. An explicit null
 * throws immediately, and a missing key throws after the object closes. Writing emits price and
 * then title.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 *
 * [JsonAdapter] for [Surcharge].
 */
@Suppress("unused")
class SurchargeJsonAdapter(moshi: Moshi) : JsonAdapter<Surcharge>() {
    /**
     * The capacity of 31 is 20 + 1 + 9 + 1 characters of the resulting string.
     */
    public final override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter").append('(').append("Surcharge").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("price", "title")

    /**
     * The primitive double type still yields a nullable Double from fromJson, so the null check
     * below is needed.
     */
    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "price")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    public override fun fromJson(reader: JsonReader): Surcharge {
        var price: Double? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside options gives -1 and is skipped; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null price throws here, with the property name and reader path.
                    price = this.priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                            "price", reader)
                }
                1 -> {
                    title = this.titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
            }
        }
        reader.endObject()
        // A null local at this point means the key was absent, so it is reported as a missing
        // property.
        return Surcharge(
                price = price ?: throw Util.missingProperty("price", "price", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * Null input throws; wrap the adapter with nullSafe() to write JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: Surcharge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        this.priceAdapter.toJson(writer, value_.price)
        writer.name("title")
        this.titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
