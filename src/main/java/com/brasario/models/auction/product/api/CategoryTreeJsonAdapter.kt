/*
 * Converts CategoryTree to and from JSON with Moshi. The childCategories array goes to a list
 * adapter, and the four strings go to one nullable String adapter. While reading, a bit mask
 * records which of the five keys appeared. After the object closes, the mask decides between the
 * primary constructor and a reflective Kotlin defaults constructor, which is looked up once and
 * then cached.
 */
package com.brasario.models.auction.product.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CategoryTreeJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryTree>() {
    private val options: JsonReader.Options = JsonReader.Options.of("childCategories", "categoryId", "tagName", "shortTitle", "url")

    /**
     * List elements are decoded by the adapter Moshi resolves for ChildCategoriesItem, so a child
     * that fails to decode makes the whole tree fail.
     */
    private val nullableListOfNullableChildCategoriesItemAdapter: JsonAdapter<List<CategoryTree.ChildCategoriesItem>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, CategoryTree.ChildCategoriesItem::class.java), emptySet(), "childCategories")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "categoryId")

    /**
     * Volatile, so a constructor cached by one thread is visible to the others; if two threads
     * race, each performs the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryTree>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryTree)"

    override fun fromJson(reader: JsonReader): CategoryTree {
        var result0: List<CategoryTree.ChildCategoriesItem>? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        // Starts with every bit set. Bit n is cleared when the key at option index n is read, so
        // any bit still set marks an absent property.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.nullableListOfNullableChildCategoriesItemAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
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
                4 -> {
                    result4 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4, 8 and 16 from -1 gives -32, so this branch runs only when all
        // five keys were present, even if some values were null.
        if (mask0 == -32) {
            return CategoryTree(
                childCategories = result0,
                categoryId = result1,
                tagName = result2,
                shortTitle = result3,
                url = result4
            )
        } else {
            // The defaults constructor takes the five values, the mask and a marker, and each set
            // bit makes it use that parameter's default. For example, JSON holding only categoryId
            // leaves the mask at -3, so the other four fields get their null defaults.
            val localConstructor = this.constructorRef ?: (CategoryTree::class.java.getDeclaredConstructor(MutableList::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            return localConstructor.newInstance(result0, result1, result2, result3, result4, mask0, null)
        }
    }

    /**
     * A null tree throws. Otherwise all five names are always written, in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value: CategoryTree?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("childCategories")
        this.nullableListOfNullableChildCategoriesItemAdapter.toJson(writer, value.childCategories)
        writer.name("categoryId")
        this.nullableStringAdapter.toJson(writer, value.categoryId)
        writer.name("tagName")
        this.nullableStringAdapter.toJson(writer, value.tagName)
        writer.name("shortTitle")
        this.nullableStringAdapter.toJson(writer, value.shortTitle)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
