/*
 * Converts LocationCategoryResponse to and from a JSON object with required categories and lots
 * arrays. Each array is handed whole to a list adapter that Moshi builds for the element type, so
 * the element adapters do the per-item work. Parsing consumes the entire object and ignores
 * unknown keys before checking that both arrays appeared. An explicit null or a missing key fails
 * with a JsonDataException.
 */
package com.brasario.models.auction.category.api

import com.brasario.models.auction.category.api.LocationCategoryResponse.CategoryResponse
import com.brasario.models.auction.category.api.LocationCategoryResponse.LocationLotResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationCategoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationCategoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "lots")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter that
     * passes each item to the CategoryResponse adapter rather than reading untyped maps.
     */
    private val categoriesAdapter: JsonAdapter<List<CategoryResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CategoryResponse::class.java),
            emptySet(),
            "categories"
        )

    private val lotsAdapter: JsonAdapter<List<LocationLotResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LocationLotResponse::class.java),
            emptySet(),
            "lots"
        )

    override fun fromJson(reader: JsonReader): LocationCategoryResponse {
        var categories: List<CategoryResponse>? = null
        var lots: List<LocationLotResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, with the reader's path pointing at this
                // key.
                0 -> categories = categoriesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "categories",
                        "categories",
                        reader
                    )

                1 -> lots = lotsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lots",
                    "lots",
                    reader
                )

                -1 -> {
                    // The name matched neither option, so skipping the name and then its value
                    // discards an unknown key, including any nested object, whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run only after endObject, so trailing unknown keys are consumed first. If
        // both arrays are absent, the error names categories, because it is checked first.
        if (categories == null)
            throw Util.missingProperty(
                "categories",
                "categories",
                reader
            )

        if (lots == null) throw Util.missingProperty(
            "lots",
            "lots",
            reader
        )

        return LocationCategoryResponse(categories, lots)
    }

    override fun toJson(writer: JsonWriter, value: LocationCategoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.name("lots")
        lotsAdapter.toJson(writer, value.lots)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(LocationCategoryResponse)"
}
