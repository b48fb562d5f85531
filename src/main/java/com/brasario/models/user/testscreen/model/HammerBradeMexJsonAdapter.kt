/*
 * Reads and writes HammerBradeMex as a JSON object with the keys prefix, labelType and
 * environmentType, using Moshi adapters for the string and both enums. Reading fills one nullable
 * local per key and skips unknown keys. After the object closes, it puts the data class's own
 * defaults in place of any key that was absent. Writing always emits all three keys.
 */
package com.brasario.models.user.testscreen.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [HammerBradeMex].
 */
class HammerBradeMexJsonAdapter(moshi: Moshi) : JsonAdapter<HammerBradeMex>() {

    /**
     * Each name's position is the index that selectName returns, and the when branches below
     * depend on it, so reordering these names requires matching changes to the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "prefix",
        "labelType",
        "environmentType"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "prefix")

    private val labelTypeAdapter: JsonAdapter<HammerBradeMex.LabelType> =
        moshi.adapter(HammerBradeMex.LabelType::class.java, emptySet(), "labelType")

    private val environmentTypeAdapter: JsonAdapter<HammerBradeMex.EnvironmentType> =
        moshi.adapter(HammerBradeMex.EnvironmentType::class.java, emptySet(), "environmentType")

    override fun toString(): String = "GeneratedJsonAdapter(HammerBradeMex)"

    override fun fromJson(reader: JsonReader): HammerBradeMex {
        reader.beginObject()
        var prefix: String? = null
        var labelType: HammerBradeMex.LabelType? = null
        var environmentType: HammerBradeMex.EnvironmentType? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key falls back to a default, but an explicit null throws, so
                // {"prefix": null} fails while {} parses.
                0 -> prefix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prefix", "prefix", reader)
                1 -> labelType = labelTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("labelType", "labelType", reader)
                2 -> environmentType = environmentTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("environmentType", "environmentType", reader)
                -1 -> {
                    // skipName and skipValue discard the unmatched key together with its full
                    // value, so the next hasNext call sees the key that follows.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HammerBradeMex(
            // prefix has a default value in data class, so use it if null
            prefix = prefix ?: "",
            // use default values if fields are absent
            labelType = labelType ?: HammerBradeMex.LabelType.VVNL,
            environmentType = environmentType ?: HammerBradeMex.EnvironmentType.DEV
        )
    }

    override fun toJson(writer: JsonWriter, value: HammerBradeMex?) {
        // A null value is refused here; wrapping this adapter with nullSafe makes it write a JSON
        // null instead.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("labelType")
        labelTypeAdapter.toJson(writer, value.labelType)
        writer.name("environmentType")
        environmentTypeAdapter.toJson(writer, value.environmentType)
        writer.endObject()
    }
}
