/*
 * Reads and writes CategoryResponse, a menu entry with a lot count and an optional list of nested
 * entries of the same type. fromJson keeps one nullable local per known key, fills them in any key
 * order and skips unknown keys. After endObject it builds the response, throwing for any required
 * property never seen. subMenuItems is the only optional property: an explicit null and a missing
 * key both leave it null. toJson writes all six keys back in the order of the options list.
 */
package com.brasario.models.auction.category.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shortTitle", "tagName",
        "categoryId", "lotAmount", "subMenuItems", "url"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "shortTitle"
    )

    /**
     * This adapter is looked up for the primitive int type while fromJson keeps the result in an
     * Int?, so an absent lotAmount can be told apart from 0 and rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "lotAmount"
    )

    /**
     * Elements go through the CategoryResponse adapter that Moshi supplies, so each nested entry
     * must itself carry every required key; one incomplete child fails the whole parse.
     */
    private val listAdapter: JsonAdapter<List<CategoryResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoryResponse::class.java
            ), emptySet(), "subMenuItems"
        )

    /**
     * Never returns null: every path either builds a CategoryResponse or throws.
     */
    override fun fromJson(reader: JsonReader): CategoryResponse? {
        var shortTitle: String? = null
        var tagName: String? = null
        var categoryId: String? = null
        var lotAmount: Int? = null
        var subMenuItems: List<CategoryResponse>? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shortTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shortTitle", "shortTitle",
                        reader
                    )
                }
                1 -> {
                    tagName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagName", "tagName", reader)
                }
                2 -> {
                    categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryId", "categoryId",
                        reader
                    )
                }
                3 -> {
                    // A JSON null for lotAmount is rejected here rather than read as 0.
                    lotAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lotAmount", "lotAmount",
                        reader
                    )
                }
                4 -> {
                    // Unlike the other branches, this one has no null check, since subMenuItems is
                    // the only nullable property of CategoryResponse.
                    subMenuItems = listAdapter.fromJson(reader)
                }
                5 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"shortTitle":"A","tagName":"a","categoryId":"7","url":"/a"} has no lotAmount,
        // so lotAmount stays null and missingProperty fails on it before url is checked.
        return CategoryResponse(
            shortTitle = shortTitle
                ?: throw Util.missingProperty("shortTitle", "shortTitle", reader),
            tagName = tagName
                ?: throw Util.missingProperty("tagName", "tagName", reader),
            categoryId = categoryId
                ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            lotAmount = lotAmount
                ?: throw Util.missingProperty("lotAmount", "lotAmount", reader),
            subMenuItems = subMenuItems,
            url = url
                ?: throw Util.missingProperty("url", "url", reader)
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
        writer.name("lotAmount")
        intAdapter.toJson(writer, value.lotAmount)
        writer.name("subMenuItems")
        listAdapter.toJson(writer, value.subMenuItems)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryResponse)"
    }
}
