/*
 * Converts Product.Supplier to and from a JSON object with two required string fields, supplierId
 * and name. Reading matches keys against a two-name options table and skips unknown keys. It
 * throws at once on an explicit null, or after the object closes if a key is missing. When both
 * fields are present, the constructor is called directly. Writing emits both fields in the same
 * order as options.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 *
 * [JsonAdapter] for [Product.Supplier].
 */
@Suppress("unused")
class Product_SupplierJsonAdapter(moshi: Moshi) : JsonAdapter<Product.Supplier>() {
    /**
     * The capacity of 38 is 20 + 1 + 16 + 1 characters of the resulting string.
     */
    public final override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("Product.Supplier").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("supplierId", "name")

    /**
     * Both fields share this adapter because both are plain Strings without qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "supplierId")

    public override fun fromJson(reader: JsonReader): Product.Supplier {
        var supplierId: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for supplierId throws here; if the key repeats, the last value
                    // wins.
                    supplierId = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("supplierId", "supplierId", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
            }
        }
        reader.endObject()
        // A null local at this point means the key never appeared, so it is reported as missing
        // rather than as an unexpected null.
        return Product.Supplier(
                supplierId = supplierId ?: throw Util.missingProperty("supplierId", "supplierId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Null input throws; wrap the adapter with nullSafe() to write JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: Product.Supplier?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("supplierId")
        this.stringAdapter.toJson(writer, value_.supplierId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
