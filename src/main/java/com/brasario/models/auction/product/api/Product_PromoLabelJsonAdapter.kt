/*
 * Converts Product.PromoLabel to and from a JSON object with a required string filePath and a
 * title that may be null or absent. While reading, a mask records whether the title key appeared.
 * If it did, the constructor is called directly, even when the title is null. If it did not, a
 * default-argument constructor is looked up by reflection, cached, and called so that title takes
 * its declared default. Writing emits filePath and then title.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 *
 * [JsonAdapter] for [Product.PromoLabel].
 */
@Suppress("unused")
class Product_PromoLabelJsonAdapter(moshi: Moshi) : JsonAdapter<Product.PromoLabel>() {
    /**
     * The capacity of 40 is 20 + 1 + 18 + 1 characters of the resulting string.
     */
    public final override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("Product.PromoLabel").append(')')
    }

    /**
     * Index 0 is filePath and index 1 is title; the mask value below depends on title being index
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filePath", "title")

    private val filePathAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "filePath")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<Product.PromoLabel>? = null

    public override fun fromJson(reader: JsonReader): Product.PromoLabel {
        var filePath: String? = null
        var title: String? = null
        // The value -1 means title has not been seen; only the title branch changes it.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // filePath must not be a JSON null; a null throws immediately with the
                    // property name and reader path.
                    filePath = this.filePathAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("filePath", "filePath", reader)
                }
                1 -> {
                    title = this.titleAdapter.fromJson(reader)
                    // This assigns a value rather than clearing a bit: 0xfffffffd is -1 with bit 1
                    // cleared, which marks title as present even when its value is null.
                    mask = 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"filePath":"a"} leaves the mask at -1, so the else branch runs.
        // {"filePath":"a","title":null} sets the mask, so the object is built directly with a null
        // title.
        return if (mask == 0xfffffffd.toInt()) {
            Product.PromoLabel(
                    filePath = filePath ?: throw Util.missingProperty("filePath", "filePath", reader),
                    title = title
            )
        } else {
            val localConstructor: Constructor<Product.PromoLabel> = this.constructorRef
                    ?: Product.PromoLabel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The filePath absence check runs before newInstance in this branch too. The all-ones
            // mask makes title take its default.
            localConstructor.newInstance(filePath ?: throw Util.missingProperty("filePath", "filePath",
                    reader), title, mask, null)
        }
    }

    /**
     * Null input throws; wrap the adapter with nullSafe() to write JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: Product.PromoLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filePath")
        this.filePathAdapter.toJson(writer, value_.filePath)
        writer.name("title")
        this.titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
