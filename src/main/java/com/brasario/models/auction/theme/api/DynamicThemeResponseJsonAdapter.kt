/*
 * Converts between a JSON object with the keys name, lightColors and darkColors and a
 * DynamicThemeResponse. Reading collects each field into a nullable local and builds the object
 * only after the closing brace. It rejects a JSON null for any field and rejects any field that
 * never appears. Unknown keys are skipped. Writing emits the three keys in a fixed order, and the
 * nested palettes are handed to one shared colors adapter.
 */
package com.brasario.models.auction.theme.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DynamicThemeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DynamicThemeResponse>() {
    /**
     * selectName returns an index into this list, so the list order must match the when branches:
     * "darkColors" yields 2, and an unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "lightColors",
            "darkColors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * This one adapter serves both lightColors and darkColors, even though it is looked up under
     * the "lightColors" label.
     */
    private val colorsAdapter: JsonAdapter<DynamicThemeResponse.DynamicColors> =
            moshi.adapter(DynamicThemeResponse.DynamicColors::class.java, emptySet(), "lightColors")

    override fun fromJson(reader: JsonReader): DynamicThemeResponse {
        // Each local stays null until its key is read, and a repeated key simply overwrites the
        // earlier value.
        var name: String? = null
        var lightColors: DynamicThemeResponse.DynamicColors? = null
        var darkColors: DynamicThemeResponse.DynamicColors? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but set to JSON null fails here immediately rather than
                // being treated as missing.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> lightColors = colorsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lightColors", "lightColors", reader)

                2 -> darkColors = colorsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("darkColors", "darkColors", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in the order written, so an object holding only name throws
        // for lightColors before darkColors is examined.
        return DynamicThemeResponse(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                lightColors = lightColors ?: throw Util.missingProperty("lightColors",
                "lightColors",
                reader),
                darkColors = darkColors ?: throw Util.missingProperty("darkColors", "darkColors",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DynamicThemeResponse?) {
        // Nullable input is refused here, so callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key names match the options list, so anything written here reads back through
        // fromJson.
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("lightColors")
        colorsAdapter.toJson(writer, value.lightColors)
        writer.name("darkColors")
        colorsAdapter.toJson(writer, value.darkColors)
        writer.endObject()
    }

    /**
     * The capacity is the exact result length: 21 characters for "GeneratedJsonAdapter(", 20 for
     * "DynamicThemeResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("DynamicThemeResponse").append(')') }
}
