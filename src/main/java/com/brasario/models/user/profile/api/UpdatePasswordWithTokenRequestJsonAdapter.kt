/*
 * Reads and writes UpdatePasswordWithTokenRequest as a JSON object with the newPassword and
 * accessToken strings. fromJson routes each member by its index in options and stores the value in
 * a nullable local. It constructs the request once the object closes. toJson is the inverse and
 * writes both members unconditionally. Nulls and absent keys both raise exceptions, and extra keys
 * are ignored.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdatePasswordWithTokenRequestJsonAdapter(moshi: Moshi):
    JsonAdapter<UpdatePasswordWithTokenRequest>() {
    /**
     * Index 0 is newPassword and index 1 is accessToken; selectName yields -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("newPassword", "accessToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "newPassword")

    override fun fromJson(reader: JsonReader): UpdatePasswordWithTokenRequest {
        var newPassword: String? = null
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> newPassword = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("newPassword", "newPassword", reader)
                // If accessToken appears twice, the last value wins, because each match reassigns
                // the local.
                1 -> accessToken = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("accessToken", "accessToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread, so both calls are needed to
                    // keep the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdatePasswordWithTokenRequest(
            newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
                reader),
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdatePasswordWithTokenRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("newPassword")
        stringAdapter.toJson(writer, value.newPassword)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.endObject()
    }

    /**
     * 52 = 21 + 30 + 1, the character count of the resulting string.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("UpdatePasswordWithTokenRequest").append(')')
    }
}
