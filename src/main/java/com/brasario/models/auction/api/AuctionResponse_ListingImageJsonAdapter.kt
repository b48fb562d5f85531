/*
 * Reads and writes AuctionResponse.ListingImage as a one-key JSON object holding src. The presence
 * of src is tracked in mask0. When src was present, the object is built directly. When it was
 * absent, the reflective default-arguments constructor is used and cached so later parses skip the
 * lookup.
 */
package com.brasario.models.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionResponse_ListingImageJsonAdapter(moshi: Moshi) :
        JsonAdapter<AuctionResponse.ListingImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("src")

    private val srcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "src")

    @Volatile
    private var constructorCache: Constructor<AuctionResponse.ListingImage>? = null

    override fun fromJson(reader: JsonReader): AuctionResponse.ListingImage {
        var src: String? = null
        // Bit 0 maps to src; reading the key clears it whether the value is a string or null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    src = srcAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to -1 with bit 0 cleared, which happens only when src appeared in the object.
        return if (mask0 == 0xfffffffe.toInt()) {
            AuctionResponse.ListingImage(
                    src = src
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorCache ?:
            AuctionResponse.ListingImage::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .apply { constructorCache = this }

            // mask0 is -1 on this path, telling the constructor to use its default for src; null
            // is the marker argument.
            localConstructor.newInstance(
                src,
                mask0,
                null
            )
        }
    }

    /**
     * A null root value is rejected; src, null or not, is written through srcAdapter.
     */
    override fun toJson(writer: JsonWriter, value: AuctionResponse.ListingImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("src")
        srcAdapter.toJson(writer, value.src)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuctionResponse.ListingImage)"
}
