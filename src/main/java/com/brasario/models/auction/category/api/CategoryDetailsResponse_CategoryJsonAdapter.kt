/*
 * Reads and writes CategoryDetailsResponse.Category, the category object with its parent and
 * children. fromJson collects the six known keys into nullable locals in any order, skipping
 * unknown ones, then builds the Category after endObject. Every property except parentCategory is
 * required. An explicit null throws as soon as the value is read, and an absent key throws when
 * the object is built. Child and parent entries go through the ChildCategory adapter that Moshi
 * supplies, so they follow that type's own rules.
 */
package com.brasario.models.auction.category.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryDetailsResponse_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryDetailsResponse.Category>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shortTitle", "tagName",
        "categoryId", "childCategories", "parentCategory", "url"
    )

    /**
     * One adapter serves all four string properties; the name shortTitle passed to moshi.adapter
     * only labels the lookup and does not limit which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "shortTitle")

    /**
     * The elements are ChildCategory objects, so one child that lacks, say, url fails the whole
     * Category rather than being dropped.
     */
    private val childCategoriesAdapter: JsonAdapter<List<CategoryDetailsResponse.Category.ChildCategory>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoryDetailsResponse.Category.ChildCategory::class.java
            ), emptySet(), "childCategories"
        )

    /**
     * This is declared nullable because parentCategory is optional. fromJson assigns its result
     * without a null check, so both a JSON null and a missing key leave the parent null.
     */
    private val parentCategoryAdapter: JsonAdapter<CategoryDetailsResponse.Category.ChildCategory?> =
        moshi.adapter(
            CategoryDetailsResponse.Category.ChildCategory::class.java,
            emptySet(), "parentCategory"
        )

    override fun fromJson(reader: JsonReader): CategoryDetailsResponse.Category {
        var shortTitle: String? = null
        var tagName: String? = null
        var categoryId: String? = null
        var childCategories: List<CategoryDetailsResponse.Category.ChildCategory>? = null
        var parentCategory: CategoryDetailsResponse.Category.ChildCategory? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> shortTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shortTitle",
                    "shortTitle", reader
                )
                1 -> tagName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tagName", "tagName",
                    reader
                )
                2 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryId", "categoryId",
                    reader
                )
                // An empty array is accepted and yields an empty list; only a null or absent
                // childCategories fails.
                3 -> childCategories = childCategoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "childCategories", "childCategories", reader
                )
                4 -> parentCategory = parentCategoryAdapter.fromJson(reader)
                5 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several required keys are absent, the error
        // names the first of them, shortTitle before url.
        return CategoryDetailsResponse.Category(
            shortTitle = shortTitle
                ?: throw Util.missingProperty("shortTitle", "shortTitle", reader),
            tagName = tagName
                ?: throw Util.missingProperty("tagName", "tagName", reader),
            categoryId = categoryId
                ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            childCategories = childCategories
                ?: throw Util.missingProperty("childCategories", "childCategories", reader),
            parentCategory = parentCategory,
            url = url
                ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * Writes all six keys in a fixed order and passes parentCategory to its adapter even when it
     * is null. A null Category itself is refused with a NullPointerException, so callers who need
     * null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CategoryDetailsResponse.Category?) {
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
        writer.name("childCategories")
        childCategoriesAdapter.toJson(writer, value.childCategories)
        writer.name("parentCategory")
        parentCategoryAdapter.toJson(writer, value.parentCategory)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryDetailsResponse.Category)"
    }
}
