/*
 * Converts OrdersResponse.ExtraForYou to and from a JSON object with the keys image, enabled and
 * url. fromJson reads the keys in any order and keeps each value in its own nullable local. It
 * skips unknown keys and builds the object only after the closing brace has been read and all
 * three values are known. A key given as null fails at once, while a missing key fails after the
 * loop, so the two cases raise different errors. toJson writes the three keys in fixed order.
 */
package com.brasario.models.auction.order.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrdersResponse_ExtraForYouJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrdersResponse.ExtraForYou>() {
    /**
     * The index order is 0 for image, 1 for enabled and 2 for url. selectName returns -1 for any
     * other key, and the when below skips such keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "enabled", "url")

    /**
     * This single adapter serves both image and url, because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * It is looked up for the primitive boolean type, which matches the non-null enabled property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): OrdersResponse.ExtraForYou? {
        var image: String? = null
        var enabled: Boolean? = null
        var url: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value. For example, two "url" entries leave the
        // second one.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                1 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
            }
        }
        reader.endObject()
        

        // These checks run in declaration order. An object lacking both image and url therefore
        // reports image.
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (enabled == null) {
            throw Util.missingProperty("enabled", "enabled", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }

        // The checks above smart-cast the locals to non-null types. The arguments must stay in the
        // same order as the constructor's parameters.
        return OrdersResponse.ExtraForYou(
            image,
            enabled,
            url
        )
    }

    override fun toJson(writer: JsonWriter, value: OrdersResponse.ExtraForYou?) {
        if (value == null) {
            // A null ExtraForYou cannot be written here. A nullSafe() wrapper is needed to emit a
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("image")
            this.stringAdapter.toJson(writer, value.image)
            writer.name("enabled")
            this.booleanAdapter.toJson(writer, value.enabled)
            writer.name("url")
            this.stringAdapter.toJson(writer, value.url)
            writer.endObject()
        }
    }

    /**
     * Returns a fixed label that names the type this adapter converts.
     */
    override fun toString(): String {
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(")
        sb.append("OrdersResponse.ExtraForYou")
        sb.append(')')
        return sb.toString()
    }
}
