/*
 * Converts Images to and from JSON, with the variants property carried under the key filePath.
 * fromJson collects each known key, skips the others, and tracks in a bit mask which optional
 * fields were present. When both optional fields are present it uses the plain constructor;
 * otherwise a cached reflective constructor takes the mask and fills in defaults. The variants map
 * goes to a Moshi adapter for a Map of String to Images.Image, so each value is parsed by whatever
 * adapter Moshi supplies for that type.
 */
package com.brasario.models.common.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Images>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isImage", "altText", "filePath"
    )

    /**
     * The boxed Boolean class is used because the property is nullable.
     */
    private val isImageAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "isImage"
    )

    private val altTextAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "altText"
    )

    private val variantsAdapter: JsonAdapter<Map<String, Images.Image>> =
        moshi.adapter<Map<String, Images.Image>>(
            Types.newParameterizedType(
                kotlin.collections.Map::class.java,
                String::class.java, Images.Image::class.java
            ), emptySet(), "variants"
        )

    @Volatile
    private var constructorRef: Constructor<Images>? =
        null

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(" + "Images" + ")"
    }

    override fun fromJson(reader: JsonReader): Images {
        var isImage: kotlin.Boolean? = null
        var altText: kotlin.String? = null
        var variants: kotlin.collections.Map<kotlin.String, Images.Image>? =
            null
        // Bit 0 marks isImage and bit 1 marks altText as not yet read; reading them applies and -2
        // and and -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    isImage = isImageAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    altText = altTextAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    variants = variantsAdapter.fromJson(reader)
                    // A null filePath value fails at once, and the error names both the property
                    // and its JSON key.
                    if (variants == null) {
                        throw Util.unexpectedNull("variants", "filePath", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, with both optional keys present the mask is -1 and -2 and -3, which is -4;
        // with only filePath present it stays -1 and the defaults path runs.
        return if (mask0 == -4) {

            Images(
                isImage = isImage, altText =
                altText, variants =
                    variants ?: throw Util.missingProperty("variants", "filePath", reader)
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies their defaults
            val localConstructor = constructorRef ?: Images::class
                .java.getDeclaredConstructor(
                    kotlin.Boolean::class.javaObjectType,
                    String::class.java,
                    kotlin.collections.Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            localConstructor.newInstance(
                isImage,
                altText,
                variants ?: throw Util.missingProperty("variants", "filePath", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Images?) {
        if (value_
            == null
        ) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isImage")
        isImageAdapter.toJson(writer, value_.isImage)
        writer.name("altText")
        altTextAdapter.toJson(writer, value_.altText)
        writer.name("filePath")
        variantsAdapter.toJson(writer, value_.variants)
        writer.endObject()
    }
}
