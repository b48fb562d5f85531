/*
 * Converts CategoryResponse to and from a flat JSON object of four required strings: shortTitle,
 * tagName, categoryId and url. One shared String adapter reads and writes every field. Parsing
 * collects values in any key order and skips unknown keys. After the object is closed, it builds
 * the result only if all four were present and non-null.
 */
package com.brasario.models.auction.category.api

import com.brasario.models.auction.category.api.LocationCategoryResponse.CategoryResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LocationCategoryResponse_CategoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shortTitle", "tagName",
            "categoryId", "url")

    /**
     * This adapter is requested under the shortTitle name but is reused for all four properties,
     * since they share the String type.
     */
    private val stringAdapter: JsonAdapter<String>
                = moshi.adapter<String>(String::class.java, emptySet(),
            "shortTitle")

    override fun fromJson(reader: JsonReader): CategoryResponse {
        var shortTitle: String? = null
        var tagName: String? = null
        var categoryId: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position in options, so these branch numbers must stay in
            // step with the order of names in the options list.
            when (reader.selectName(options)) {
                // A key given twice keeps its last value, and a JSON null throws at once instead
                // of being treated as missing.
                0 -> shortTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shortTitle", "shortTitle", reader)
                1 -> tagName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tagName", "tagName", reader)
                2 -> categoryId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                3 -> url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here, after endObject, and the first missing key in constructor
        // order is the one reported. For example, an object with only url names shortTitle.
        return CategoryResponse(
                shortTitle = shortTitle ?: throw Util.missingProperty("shortTitle", "shortTitle", reader),
                tagName = tagName ?: throw Util.missingProperty("tagName", "tagName", reader),
                categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shortTitle")
        stringAdapter.toJson(writer, value.shortTitle)
        writer.name("tagName")
        stringAdapter.toJson(writer, value.tagName)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocationCategoryResponse.CategoryResponse)"
}
