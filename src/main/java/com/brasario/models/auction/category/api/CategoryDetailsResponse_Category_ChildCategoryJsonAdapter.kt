/*
 * Reads and writes CategoryDetailsResponse.Category.ChildCategory, a flat object of four required
 * strings. fromJson gathers them in whatever order the keys arrive, skips unknown keys, and builds
 * the object only after endObject. toJson writes the four back in a fixed order.
 */
package com.brasario.models.auction.category.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryDetailsResponse_Category_ChildCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryDetailsResponse.Category.ChildCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shortTitle", "tagName",
        "categoryId", "url"
    )

    /**
     * Shared by all four properties, which are all required, so this adapter's nullable result is
     * never stored directly but checked at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "shortTitle"
    )

    override fun fromJson(reader: JsonReader): CategoryDetailsResponse.Category.ChildCategory {
        var shortTitle: String? = null
        var tagName: String? = null
        var categoryId: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"shortTitle":"A","tagName":"b","categoryId":"1","url":"/c","count":3},
            // the four known names set their locals, and count returns -1, so its name and value
            // are skipped.
            when (reader.selectName(options)) {
                0 -> shortTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shortTitle", "shortTitle", reader
                )
                1 -> tagName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagName", "tagName", reader)
                2 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryId", "categoryId", reader
                )
                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen with a null value has already thrown above, so any null left here means the
        // key never appeared, which missingProperty reports.
        return CategoryDetailsResponse.Category.ChildCategory(
            shortTitle = shortTitle
                ?: throw Util.missingProperty("shortTitle", "shortTitle", reader),
            tagName = tagName
                ?: throw Util.missingProperty("tagName", "tagName", reader),
            categoryId = categoryId
                ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            url = url
                ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * Every property is non-null, so each string is written as is; only a null ChildCategory is
     * refused, with the nullSafe() advice in the exception text.
     */
    override fun toJson(writer: JsonWriter, value: CategoryDetailsResponse.Category.ChildCategory?) {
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


    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryDetailsResponse.Category.ChildCategory)"
    }
}
