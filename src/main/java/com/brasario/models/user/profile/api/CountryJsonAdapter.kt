/*
 * Reads and writes Country as a JSON object with the keys name, code and iso2, each a required
 * non-null string. fromJson collects the values in any order into local nullables and skips keys
 * it does not know. After closing the object, it fails if any field never appeared. toJson writes
 * the three keys in a fixed order.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Country>() {
    /**
     * The positions in this list are the indices matched in fromJson, so the two must stay in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "iso2")

    /**
     * All three fields share this adapter, since each is a String without qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Country {
        reader.beginObject()
        var name: String? = null
        var code: String? = null
        var iso2: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a field throws immediately. If the same key appears
                // twice, the later value wins.
                0 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )

                1 -> code =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )

                2 -> iso2 =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iso2",
                        "iso2",
                        reader
                    )

                -1 -> {
                    // An unknown key returns -1, and both its name and its value are skipped so
                    // that reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, after endObject. For example,
        // {"name":"X","code":"Y"} fails on iso2.
        return Country(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            iso2 = iso2 ?: throw Util.missingProperty("iso2", "iso2", reader),
        )
    }

    /**
     * A null Country is rejected outright. Callers that need null output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Country?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("iso2")
        stringAdapter.toJson(writer, value.iso2)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(29) { append("GeneratedJsonAdapter(").append("Country").append(')') }
}
