package com.brasario.models.user.testscreen.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [TestScreenSettings].
 */
class TestScreenSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<TestScreenSettings>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "bradeMex",
        "recentEps",
        "tealiumEnvironment"
    )

    private val nullableHammerBradeMexAdapter: JsonAdapter<HammerBradeMex?> =
        moshi.adapter(HammerBradeMex::class.java, emptySet(), "bradeMex")

    /**
     * A parameterized type is built because Set<HammerBradeMex> cannot be named by a class literal
     * alone.
     */
    private val setOfHammerBradeMexAdapter: JsonAdapter<Set<HammerBradeMex>> =
        moshi.adapter(
            Types.newParameterizedType(Set::class.java, HammerBradeMex::class.java),
            emptySet(),
            "recentEps"
        )

    private val tealiumEnvironmentAdapter: JsonAdapter<TestScreenSettings.TealiumEnvironment> =
        moshi.adapter(TestScreenSettings.TealiumEnvironment::class.java, emptySet(), "tealiumEnvironment")

    override fun toString(): String = "GeneratedJsonAdapter(TestScreenSettings)"

    override fun fromJson(reader: JsonReader): TestScreenSettings {
        reader.beginObject()
        var bradeMex: HammerBradeMex? = null
        var recentEps: Set<HammerBradeMex>? = null
        var tealiumEnvironment: TestScreenSettings.TealiumEnvironment? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // bradeMex accepts an explicit null, and an absent key leaves it null too. Both
                // cases yield no custom endpoint.
                0 -> bradeMex = nullableHammerBradeMexAdapter.fromJson(reader)
                // An explicit null for recentEps throws. Only an absent key becomes an empty set.
                1 -> recentEps = setOfHammerBradeMexAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recentEps", "recentEps", reader)
                // An explicit null throws, while an absent key falls back to DEFAULT below.
                2 -> tealiumEnvironment = tealiumEnvironmentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tealiumEnvironment", "tealiumEnvironment", reader)
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These fallbacks must stay equal to the data class defaults, or absent keys decode
        // differently from a default-constructed value.
        return TestScreenSettings(
            // bradeMex is nullable with default null, so handle null properly
            bradeMex = bradeMex,
            // recentEps has a default value in data class, so use it if null
            recentEps = recentEps ?: emptySet(),
            // use default values if fields are absent
            tealiumEnvironment = tealiumEnvironment ?: TestScreenSettings.TealiumEnvironment.DEFAULT
        )
    }

    override fun toJson(writer: JsonWriter, value: TestScreenSettings?) {
        // A top-level null is rejected, so wrap this adapter with nullSafe() for nullable values.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("bradeMex")
        nullableHammerBradeMexAdapter.toJson(writer, value.bradeMex)
        writer.name("recentEps")
        setOfHammerBradeMexAdapter.toJson(writer, value.recentEps)
        writer.name("tealiumEnvironment")
        tealiumEnvironmentAdapter.toJson(writer, value.tealiumEnvironment)
        writer.endObject()
    }
}
