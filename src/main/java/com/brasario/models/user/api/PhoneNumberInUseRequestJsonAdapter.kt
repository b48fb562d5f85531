/*
 * Converts PhoneNumberInUseRequest to and from JSON, treating countryCode as optional and
 * phoneNumber as required. It keeps two String adapters, one per field, although both come from
 * the same lookup type. fromJson accepts a missing or null countryCode, while a null or absent
 * phoneNumber throws.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PhoneNumberInUseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneNumberInUseRequest>() {
    val options: JsonReader.Options = JsonReader.Options.of("countryCode", "phoneNumber")

    val countryCodeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "countryCode")

    val phoneNumberAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "phoneNumber")

    public override fun fromJson(reader: JsonReader): PhoneNumberInUseRequest {
        var countryCode: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so both an explicit null and an object without the
                // key leave countryCode null, which the constructor accepts.
                0 -> countryCode = countryCodeAdapter.fromJson(reader)
                1 -> phoneNumber = phoneNumberAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
                    "phoneNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneNumberInUseRequest(
            countryCode = countryCode,
            phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, request: PhoneNumberInUseRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        // The key is written even when countryCode is null; the value is passed to
        // countryCodeAdapter unchanged.
        countryCodeAdapter.toJson(writer, request.countryCode)
        writer.name("phoneNumber")
        phoneNumberAdapter.toJson(writer, request.phoneNumber)
        writer.endObject()
    }

    /**
     * 45 = 21 + 23 + 1.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PhoneNumberInUseRequest").append(')')
    }
}
