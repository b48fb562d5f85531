/*
 * Converts an UpdateEmailResponse to and from a JSON object with two string members, email and
 * emailUnverified. fromJson reads the members in any order into locals and skips unknown names. It
 * builds the object only after endObject, so both members must be present and non-null. toJson
 * writes both members in a fixed order through the same string adapter.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateEmailResponseJsonAdapter(moshi: Moshi): JsonAdapter<UpdateEmailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "emailUnverified")

    /**
     * One String adapter from the Moshi instance serves both members, for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    override fun fromJson(reader: JsonReader): UpdateEmailResponse {
        var email: String? = null
        var emailUnverified: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key fails later at
                // construction; a repeated key overwrites the earlier value.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                1 -> emailUnverified = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("emailUnverified", "emailUnverified", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateEmailResponse(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            emailUnverified = emailUnverified ?: throw Util.missingProperty("emailUnverified",
                "emailUnverified", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateEmailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("emailUnverified")
        stringAdapter.toJson(writer, value.emailUnverified)
        writer.endObject()
    }

    /**
     * The capacity of 41 equals the output length: 21 prefix characters, 19 for the type name, and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UpdateEmailResponse").append(')')
    }
}
