/*
 * Converts CategoryTree.ChildCategoriesItem to and from JSON with Moshi, treating categoryId as
 * required and the other three strings as optional. Reading fills locals by option index and
 * tracks the optional keys in a bit mask. After the object closes, it throws if categoryId never
 * arrived. Otherwise it builds the item directly when every optional key appeared, or through a
 * cached Kotlin defaults constructor when some were absent.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CategoryTree_ChildCategoriesItemJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryTree.ChildCategoriesItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "tagName", "shortTitle", "url")

    /**
     * The required categoryId goes through this adapter, and its result is still checked for null
     * in fromJson; the optional fields use nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "categoryId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tagName")

    @Volatile
    private var constructorRef: Constructor<CategoryTree.ChildCategoriesItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryTree.ChildCategoriesItem)"

    override fun fromJson(reader: JsonReader): CategoryTree.ChildCategoriesItem {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        // No bit tracks categoryId, so bit 0 stays set; bits 1 to 3 are cleared as tagName,
        // shortTitle and url are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.stringAdapter.fromJson(reader)
                    // An explicit null for categoryId fails at once through unexpectedNull. This
                    // is a different error from the missingProperty raised after the loop when the
                    // key is absent.
                    if (result0 == null) {
                        throw Util.unexpectedNull("categoryId", "categoryId", reader)
                    }
                }
                1 -> {
                    result1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2, 4 and 8 cleared is -15, so this path means all three optional keys were
        // present.
        if (mask0 == -15) {
            if (result0 != null) {
                return CategoryTree.ChildCategoriesItem(
                    categoryId = result0,
                    tagName = result1,
                    shortTitle = result2,
                    url = result3
                )
            } else {
                throw Util.missingProperty("categoryId", "categoryId", reader)
            }
        } else {
            // Reached when an optional key was absent. For example, JSON with only categoryId and
            // url leaves the mask at -9, with bits 1 and 2 still set, so tagName and shortTitle
            // get their null defaults.
            val localConstructor = this.constructorRef ?: (CategoryTree.ChildCategoriesItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // categoryId has no default, so a missing key must fail on this path too.
            if (result0 != null) {
                return localConstructor.newInstance(result0, result1, result2, result3, mask0, null)
            } else {
                throw Util.missingProperty("categoryId", "categoryId", reader)
            }
        }
    }

    /**
     * A null item throws. categoryId is written through the non-null adapter and the rest through
     * the nullable one, always in the same order.
     */
    override fun toJson(writer: JsonWriter, value: CategoryTree.ChildCategoriesItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        this.stringAdapter.toJson(writer, value.categoryId)
        writer.name("tagName")
        this.nullableStringAdapter.toJson(writer, value.tagName)
        writer.name("shortTitle")
        this.nullableStringAdapter.toJson(writer, value.shortTitle)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
