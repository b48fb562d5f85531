/*
 * Converts NewCodeRequest to and from a JSON object with the keys "customerId" and "phoneNumber",
 * reading and writing both through one String adapter. fromJson gathers the two values into
 * nullable locals and drops unrecognised keys. Only after closing the object does it require that
 * both keys were seen.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NewCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NewCodeRequest>() {
    val options: JsonReader.Options = JsonReader.Options.of("customerId", "phoneNumber")
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "customerId")
    public override fun fromJson(reader: JsonReader): NewCodeRequest {
        var customerId: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. With
            // {"phoneNumber":"1","x":2}, branch 1 runs first, then -1.
            when (reader.selectName(options)) {
                0 -> customerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("customerId",
                    "customerId", reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
                    "phoneNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping either skip call would leave the unknown key or its value as the
                    // next token and break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps the last value read, because each branch simply overwrites its
        // local.
        return NewCodeRequest(
            customerId = customerId ?: throw missingProperty("customerId", "customerId", reader),
            phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, request: NewCodeRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, request.customerId)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, request.phoneNumber)
        writer.endObject()
    }

    /**
     * 36 = 21 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NewCodeRequest").append(')')
    }
}
