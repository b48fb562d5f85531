/*
 * Converts between a JSON object keyed dynamic_100 through dynamic_900 and a DynamicColors palette
 * of nine strings. fromJson reads the object key by key and stores each value in its own nullable
 * local. After the closing brace, it requires all nine locals to be set and throws on the first
 * one still null. toJson writes the nine keys back in ascending order. A single String adapter
 * handles every value.
 */
package com.brasario.models.auction.theme.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DynamicThemeResponse_DynamicColorsJsonAdapter(moshi: Moshi) :
        JsonAdapter<DynamicThemeResponse.DynamicColors>() {
    /**
     * The position in this list is the index selectName returns: "dynamic_500" yields 4 and maps
     * to dynamic500. Reordering the list without changing the branches would send values into the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dynamic_100", "dynamic_200",
            "dynamic_300", "dynamic_400", "dynamic_500", "dynamic_600", "dynamic_700", "dynamic_800",
            "dynamic_900")

    /**
     * This one String adapter is reused for all nine properties, although it is requested under
     * the dynamic100 label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dynamic100")

    override fun fromJson(reader: JsonReader): DynamicThemeResponse.DynamicColors {
        // Each local is set only when its key appears, and a later duplicate key replaces the
        // earlier value.
        var dynamic100: String? = null
        var dynamic200: String? = null
        var dynamic300: String? = null
        var dynamic400: String? = null
        var dynamic500: String? = null
        var dynamic600: String? = null
        var dynamic700: String? = null
        var dynamic800: String? = null
        var dynamic900: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branches match constant indices, so placing -1 first does not change which
            // branch runs.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value of an unknown key are both consumed, so extra fields
                    // in the payload are ignored, not rejected.
                    reader.skipValue()
                }
                // The first argument is the Kotlin property name and the second is the JSON key,
                // so error messages show both. A JSON null fails here even though the key is
                // present.
                0 -> dynamic100 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dynamic100", "dynamic_100", reader)

                1 -> dynamic200 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dynamic200", "dynamic_200", reader)

                2 -> dynamic300 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dynamic300", "dynamic_300", reader)

                3 -> dynamic400 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dynamic400", "dynamic_400", reader)

                4 -> dynamic500 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dynamic500", "dynamic_500", reader)

                5 -> dynamic600 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dynamic600", "dynamic_600", reader)

                6 -> dynamic700 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dynamic700", "dynamic_700", reader)

                7 -> dynamic800 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dynamic800", "dynamic_800", reader)

                8 -> dynamic900 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dynamic900", "dynamic_900", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order. An object lacking both dynamic_300 and dynamic_700
        // therefore reports only dynamic_300, because the first missing property throws.
        return DynamicThemeResponse.DynamicColors(
            dynamic100 = dynamic100 ?: throw Util.missingProperty("dynamic100", "dynamic_100",
                    reader),
            dynamic200 = dynamic200 ?: throw Util.missingProperty("dynamic200", "dynamic_200",
                    reader),
            dynamic300 = dynamic300 ?: throw Util.missingProperty("dynamic300", "dynamic_300",
                    reader),
            dynamic400 = dynamic400 ?: throw Util.missingProperty("dynamic400", "dynamic_400",
                    reader),
            dynamic500 = dynamic500 ?: throw Util.missingProperty("dynamic500", "dynamic_500",
                    reader),
            dynamic600 = dynamic600 ?: throw Util.missingProperty("dynamic600", "dynamic_600",
                    reader),
            dynamic700 = dynamic700 ?: throw Util.missingProperty("dynamic700", "dynamic_700",
                    reader),
            dynamic800 = dynamic800 ?: throw Util.missingProperty("dynamic800", "dynamic_800",
                    reader),
            dynamic900 = dynamic900 ?: throw Util.missingProperty("dynamic900", "dynamic_900",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DynamicThemeResponse.DynamicColors?) {
        // The non-null parameter type is enforced at runtime. Writing a null palette requires a
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written with their snake-case JSON names, not the Kotlin property names, so
        // the output matches what fromJson expects.
        writer.name("dynamic_100")
        stringAdapter.toJson(writer, value.dynamic100)
        writer.name("dynamic_200")
        stringAdapter.toJson(writer, value.dynamic200)
        writer.name("dynamic_300")
        stringAdapter.toJson(writer, value.dynamic300)
        writer.name("dynamic_400")
        stringAdapter.toJson(writer, value.dynamic400)
        writer.name("dynamic_500")
        stringAdapter.toJson(writer, value.dynamic500)
        writer.name("dynamic_600")
        stringAdapter.toJson(writer, value.dynamic600)
        writer.name("dynamic_700")
        stringAdapter.toJson(writer, value.dynamic700)
        writer.name("dynamic_800")
        stringAdapter.toJson(writer, value.dynamic800)
        writer.name("dynamic_900")
        stringAdapter.toJson(writer, value.dynamic900)
        writer.endObject()
    }

    /**
     * The capacity is the exact result length: 21 characters for "GeneratedJsonAdapter(", 34 for
     * "DynamicThemeResponse.DynamicColors" and 1 for ")".
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("DynamicThemeResponse.DynamicColors").append(')')
            }
}
