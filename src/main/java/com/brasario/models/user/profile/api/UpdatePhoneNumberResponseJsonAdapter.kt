/*
 * Reads and writes UpdatePhoneNumberResponse, whose three string members may each be null or
 * absent. fromJson fills in whichever of phoneNumber, phoneAccessToken and phoneVerificationId
 * appear, leaves the rest null, and ignores unknown keys. Even an empty object therefore yields a
 * response with all three null. toJson writes all three names through one nullable string adapter.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UpdatePhoneNumberResponseJsonAdapter(moshi: Moshi):
    JsonAdapter<UpdatePhoneNumberResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber",
        "phoneAccessToken", "phoneVerificationId")

    /**
     * The type is String?, so JSON nulls pass through instead of throwing; no member here needs a
     * presence or null check.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "phoneNumber")

    override fun fromJson(reader: JsonReader): UpdatePhoneNumberResponse {
        var phoneNumber: String? = null
        var phoneAccessToken: String? = null
        var phoneVerificationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and a missing key produce the same null field.
                0 -> phoneNumber = stringAdapter.fromJson(reader)
                1 -> phoneAccessToken = stringAdapter.fromJson(reader)
                2 -> phoneVerificationId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdatePhoneNumberResponse(
            phoneNumber = phoneNumber,
            phoneAccessToken = phoneAccessToken,
            phoneVerificationId = phoneVerificationId
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdatePhoneNumberResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        // Whether a null member is emitted or dropped depends on the writer's serializeNulls
        // setting.
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("phoneAccessToken")
        stringAdapter.toJson(writer, value.phoneAccessToken)
        writer.name("phoneVerificationId")
        stringAdapter.toJson(writer, value.phoneVerificationId)
        writer.endObject()
    }

    /**
     * 47 is the 21-character prefix, the 25-character type name, and ')'.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdatePhoneNumberResponse").append(')')
    }
}
