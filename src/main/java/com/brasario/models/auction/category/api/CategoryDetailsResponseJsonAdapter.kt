/*
 * Converts between JSON objects and CategoryDetailsResponse, reading the four known keys in any
 * order and passing each value to the Moshi adapter held for that property. fromJson keeps one
 * nullable local per property and fills it as keys arrive. It builds the response only after
 * endObject, so a required key counts as missing only once the whole object has been read. blocks
 * and hasAuctionOnMap are required and reject an explicit null; category and extra accept null or
 * absence alike. toJson writes the same four keys back in a fixed order.
 */
package com.brasario.models.auction.category.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryDetailsResponse>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order. Reordering the names without renumbering the branches would
     * assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category", "blocks",
        "hasAuctionOnMap", "extra"
    )

    private val categoryAdapter: JsonAdapter<CategoryDetailsResponse.Category?> =
        moshi.adapter(
            CategoryDetailsResponse.Category::class.java,
            emptySet(), "category"
        )

    private val blocksAdapter: JsonAdapter<CategoryDetailsResponse.Blocks> =
        moshi.adapter(
            CategoryDetailsResponse.Blocks::class.java,
            emptySet(), "blocks"
        )

    /**
     * This adapter is looked up for the primitive boolean type, yet fromJson stores its result in
     * a Boolean?, so a key that never appears stays null and can be told apart from false.
     */
    private val hasAuctionOnMapAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(),
            "hasAuctionOnMap"
        )

    private val extraAdapter: JsonAdapter<ExtrasResponse?> =
        moshi.adapter(
            ExtrasResponse::class.java, emptySet(), "extra"
        )

    override fun fromJson(reader: JsonReader): CategoryDetailsResponse {
        var category: CategoryDetailsResponse.Category? = null
        var blocks: CategoryDetailsResponse.Blocks? = null
        var hasAuctionOnMap: Boolean? = null
        var extra: ExtrasResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, so the last occurrence wins; -1 means
            // the name is not in options.
            when (reader.selectName(options)) {
                0 -> category = categoryAdapter.fromJson(reader)
                1 -> blocks = blocksAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "blocks",
                    "blocks",
                    reader
                )
                2 -> hasAuctionOnMap = hasAuctionOnMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasAuctionOnMap", "hasAuctionOnMap", reader
                )
                3 -> extra = extraAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryDetailsResponse(
            category = category,
            blocks = blocks ?: throw Util.missingProperty("blocks", "blocks", reader),
            hasAuctionOnMap = hasAuctionOnMap ?: throw Util.missingProperty(
                "hasAuctionOnMap", "hasAuctionOnMap", reader
            ),
            extra = extra
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("blocks")
        blocksAdapter.toJson(writer, value.blocks)
        writer.name("hasAuctionOnMap")
        hasAuctionOnMapAdapter.toJson(writer, value.hasAuctionOnMap)
        writer.name("extra")
        extraAdapter.toJson(writer, value.extra)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryDetailsResponse)"
    }
}
