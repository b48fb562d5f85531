/*
 * Converts Images.Image to and from a JSON object with the required keys url, width and height.
 * fromJson reads keys in any order, lets a duplicate key overwrite the earlier value, and skips
 * unknown keys. Because no property has a default, it builds the result directly without a mask or
 * a reflective constructor. toJson writes the three keys in a fixed order.
 */
package com.brasario.models.common.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Images_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Images.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url", "width", "height"
    )

    private val urlAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "url"
    )

    /**
     * One Int adapter serves both width and height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "width"
    )

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(" + "Images.Image" + ")"
    }

    override fun fromJson(reader: JsonReader): Images.Image {
        var url: kotlin.String? = null
        var width: kotlin.Int? = null
        var height: kotlin.Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    url = urlAdapter.fromJson(reader)
                    // An explicit null fails while reading and names the field, before any check
                    // for absent keys runs.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }

                1 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                }

                2 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in the order url, width, height, so when several are missing the
        // exception names the first one in that order.
        return Images.Image(url =
            url ?: throw Util.missingProperty("url", "url", reader), width =
            width
                ?: throw Util.missingProperty("width", "width", reader), height =
            height
                ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Images.Image?) {
        if (value_
            == null
        ) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
