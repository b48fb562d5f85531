/*
 * Reads and writes Product.ObligedCosts as a JSON object with a required numeric cost and a
 * required string description. Reading fills two nullable locals key by key and rejects an
 * explicit null as soon as it is read. An absent key is rejected once the object ends, and then
 * the constructor is called directly. Writing emits both fields in the same order.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 *
 * [JsonAdapter] for [Product.ObligedCosts].
 */
@Suppress("unused")
class Product_ObligedCostsJsonAdapter(moshi: Moshi) : JsonAdapter<Product.ObligedCosts>() {
    /**
     * The capacity of 42 is 20 + 1 + 20 + 1, the length of the resulting string.
     */
    public final override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter").append('(').append("Product.ObligedCosts").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("cost", "description")

    /**
     * The primitive double type still yields a nullable Double from fromJson, which is why the
     * null check below is kept.
     */
    private val costAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "cost")

    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    public override fun fromJson(reader: JsonReader): Product.ObligedCosts {
        var cost: Double? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped with their values; a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for cost throws here, before the object ends, and the exception
                    // names the property and the reader path.
                    cost = this.costAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost",
                            reader)
                }
                1 -> {
                    description = this.descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                }
            }
        }
        reader.endObject()
        // A null local at this point means the key never appeared, so it is reported as a missing
        // property rather than as an unexpected null.
        return Product.ObligedCosts(
                cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                    reader)
        )
    }

    /**
     * Null input throws; wrap the adapter with nullSafe() to write JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: Product.ObligedCosts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cost")
        this.costAdapter.toJson(writer, value_.cost)
        writer.name("description")
        this.descriptionAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
