/*
 * Converts ScorecardResponse.Facts to and from JSON objects with Moshi, using the same
 * read-then-validate pattern: keys are matched by index, stored in nullable locals and checked
 * once the object closes. Every field except value is required and non-null.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi [JsonAdapter] implementation for [ScorecardResponse.Facts]
 */
class ScorecardResponse_FactsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScorecardResponse.Facts>() {

    /**
     * Indexes 0 to 5 here correspond to the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name", "description", "icon", "value", "count", "amount")

    /**
     * Shared by name, description and icon.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(), "name")

    /**
     * Uses the boxed Int type, unlike intAdapter, because value is nullable.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet<Annotation>(), "value")

    /**
     * Shared by count and amount, which must be non-null.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet<Annotation>(), "count")

    override fun fromJson(reader: JsonReader): ScorecardResponse.Facts {
        var name: String? = null
        var description: String? = null
        var icon: String? = null
        var value_: Int? = null
        var count: Int? = null
        var amount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)

                2 -> icon =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)

                // No null check: a JSON null stores null, the same as leaving the key out.
                3 -> value_ = integerAdapter.fromJson(reader)
                4 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)

                5 -> amount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // value_ goes through unchecked, so a Facts read from JSON with no value key has value
        // null, while any other absent key throws.
        return ScorecardResponse.Facts(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description
                    ?: throw Util.missingProperty("description", "description", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            value = value_,
            count = count ?: throw Util.missingProperty("count", "count", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScorecardResponse.Facts?) {
        // Rejects a null Facts; the message points callers at nullSafe() for a wrapper that
        // handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("value")
        integerAdapter.toJson(writer, value_.value)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the label length: 21 for the prefix, 23 for ScorecardResponse.Facts and 1 for the
        // parenthesis.
        return buildString(45) { append("GeneratedJsonAdapter(").append("ScorecardResponse.Facts").append(')') }
    }
}
