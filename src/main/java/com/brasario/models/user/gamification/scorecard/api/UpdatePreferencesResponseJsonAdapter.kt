/*
 * Converts UpdatePreferencesResponse to and from a JSON object whose only recognised key, success,
 * must be present and non-null when reading.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi [JsonAdapter] implementation for [UpdatePreferencesResponse]
 */
class UpdatePreferencesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePreferencesResponse>() {

    /**
     * Index 0 is success; every other key yields -1 and is skipped.
     */
    val options: JsonReader.Options = JsonReader.Options.of("success")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet<Annotation>(), "success")

    override fun fromJson(reader: JsonReader): UpdatePreferencesResponse {
        var success: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here, naming success.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success", "success", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} throws here, since success was never set.
        return UpdatePreferencesResponse(
            success = success
                    ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    /**
     * Writes exactly one key, success; a null response is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: UpdatePreferencesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the label length: 21 for the prefix, 25 for the class name and 1 for the
        // parenthesis.
        return buildString(47) { append("GeneratedJsonAdapter(").append("UpdatePreferencesResponse").append(')') }
    }
}
