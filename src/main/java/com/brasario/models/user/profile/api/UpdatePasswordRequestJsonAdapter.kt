/*
 * Converts an UpdatePasswordRequest to and from a JSON object holding the currentPassword and
 * newPassword strings. The index order in options drives the when branches in fromJson, which
 * collects both values, skips unknown members, and rejects null or missing ones. toJson always
 * emits both names in that same order.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdatePasswordRequestJsonAdapter(moshi: Moshi): JsonAdapter<UpdatePasswordRequest>() {
    /**
     * A name's position in this list is the index selectName returns, so 0 maps to currentPassword
     * and 1 to newPassword; reordering the list requires changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentPassword",
        "newPassword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "currentPassword")

    override fun fromJson(reader: JsonReader): UpdatePasswordRequest {
        var currentPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value throws immediately, and the exception carries the JSON
                // path from the reader.
                0 -> currentPassword = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("currentPassword", "currentPassword", reader)
                1 -> newPassword = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("newPassword", "newPassword", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a member absent anywhere in the object is reported as
        // missing rather than as null.
        return UpdatePasswordRequest(
            currentPassword = currentPassword ?:
                    throw Util.missingProperty("currentPassword", "currentPassword", reader),
            newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdatePasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("currentPassword")
        stringAdapter.toJson(writer, value.currentPassword)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value.newPassword)
        writer.endObject()
    }

    /**
     * 43 is the 21 prefix characters, plus the 21-character type name, plus ')'.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdatePasswordRequest").append(')')
    }
}
