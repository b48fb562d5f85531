/*
 * Reads and writes LocationCategoryResponse.Supplier as a JSON object with a required name and an
 * optional placeNameLabel. fromJson accepts the keys in any order, ignores unknown ones and
 * records in mask0 whether placeNameLabel appeared. The result then comes from the primary
 * constructor or from a defaults-taking constructor found once by reflection and cached. toJson
 * writes both keys, name first.
 */
package com.brasario.models.auction.category.api

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class LocationCategoryResponse_SupplierJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationCategoryResponse.Supplier>() {
    /**
     * Index 0 maps to name and index 1 to placeNameLabel in the when below.
     */
    private val options: Options = Options.of("name", "placeNameLabel")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    /**
     * Its nullable type lets placeNameLabel take a JSON null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "placeNameLabel",
        )

    /**
     * Caches the constructor on first use, so only the first decode that lacks placeNameLabel pays
     * for reflection.
     */
    @Volatile
    private var constructorRef: Constructor<LocationCategoryResponse.Supplier>? = null

    override fun fromJson(reader: JsonReader): LocationCategoryResponse.Supplier {
        reader.beginObject()
        var name: String? = null
        var placeNameLabel: String? = null
        // Only bit 1 is used, for placeNameLabel; it is cleared once the key is read, even when
        // its value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null name fails at once, while a missing name is caught only
                    // after the loop.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> {
                    placeNameLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt() // (inv (shl 1 1)) => 0xfffffffd
                }
            }
        }
        reader.endObject()
        // For example, {"name":"A"} leaves mask0 at -1, so the else branch passes bit 1 set and
        // the constructor substitutes the default for placeNameLabel.
        return if (mask0 == 0xfffffffd.toInt()) {
            // Every parameter with a default was read, so the primary constructor is used.
            LocationCategoryResponse.Supplier(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                placeNameLabel = placeNameLabel,
            )
        } else {
            // The parameters are name, placeNameLabel, the Int mask and the marker, which receives
            // null below.
            val localConstructor =
                constructorRef ?: LocationCategoryResponse.Supplier::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                placeNameLabel,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LocationCategoryResponse.Supplier?,
    ) {
        // A null top-level value is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("placeNameLabel")
        nullableStringAdapter.toJson(writer, value_.placeNameLabel)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter").append('(').append("LocationCategoryResponse.Supplier").append(')') }
}
