/*
 * Converts UpdatePreferencesRequest to and from a JSON object whose single notificationsEnabled
 * key must be present and non-null when reading.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi [JsonAdapter] implementation for [UpdatePreferencesRequest]
 */
class UpdatePreferencesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePreferencesRequest>() {

    /**
     * With one key, selectName yields 0 for it and -1 for anything else.
     */
    val options: JsonReader.Options = JsonReader.Options.of("notificationsEnabled")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet<Annotation>(), "notificationsEnabled")

    override fun fromJson(reader: JsonReader): UpdatePreferencesRequest {
        var notificationsEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, before the missing-key check is reached.
                0 -> notificationsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "notificationsEnabled", "notificationsEnabled", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws if the key never appeared, even when unknown keys were present and skipped.
        return UpdatePreferencesRequest(
            notificationsEnabled = notificationsEnabled
                    ?: throw Util.missingProperty(
                        "notificationsEnabled", "notificationsEnabled", reader)
        )
    }

    /**
     * Writes exactly one key; a null request is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: UpdatePreferencesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("notificationsEnabled")
        booleanAdapter.toJson(writer, value_.notificationsEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the label length: 21 for the prefix, 24 for the class name and 1 for the
        // parenthesis.
        return buildString(46) { append("GeneratedJsonAdapter(").append("UpdatePreferencesRequest").append(')') }
    }
}
