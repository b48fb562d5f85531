/*
 * Reads and writes LoginResponse as a JSON object with three required keys, each handled by its
 * own adapter obtained from Moshi at construction. The session and flow values are delegated
 * whole, so their nested JSON shape is whatever sessionAdapter and flowAdapter accept. fromJson
 * loops over the keys, keeps the last value for a repeated key, skips unknown keys, and rejects a
 * JSON null for any known key.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import login.LoginFlow

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("frontendSessionId", "userSession", "usedFlow")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "frontendSessionId")

    /**
     * Resolved once in the constructor and reused for every read and write.
     */
    val sessionAdapter: JsonAdapter<CustomerSessionResponse> =
        moshi.adapter<CustomerSessionResponse>(CustomerSessionResponse::class.java, emptySet(),
            "userSession")
    val flowAdapter: JsonAdapter<LoginFlow> = moshi.adapter<LoginFlow>(LoginFlow::class.java, emptySet(),
        "usedFlow")

    public override fun fromJson(reader: JsonReader): LoginResponse {
        var frontendSessionId: String? = null
        var userSession: CustomerSessionResponse? = null
        var usedFlow: LoginFlow? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> frontendSessionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("frontendSessionId",
                    "frontendSessionId", reader)
                1 -> userSession = sessionAdapter.fromJson(reader) ?: throw unexpectedNull("userSession",
                    "userSession", reader)
                // Whatever flowAdapter returns is stored as it is; only a null result is turned
                // into an error.
                2 -> usedFlow = flowAdapter.fromJson(reader) ?: throw unexpectedNull("usedFlow",
                    "usedFlow", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws before the next one is checked, so a body lacking all three keys
        // reports only frontendSessionId.
        return LoginResponse(
            frontendSessionId = frontendSessionId ?: throw missingProperty("frontendSessionId",
                "frontendSessionId", reader), userSession = userSession ?: throw missingProperty("userSession",
                "userSession", reader),
                usedFlow = usedFlow ?: throw missingProperty("usedFlow", "usedFlow", reader))
    }

    /**
     * Writes the keys in options order. A null response throws rather than being emitted as JSON
     * null.
     */
    public override fun toJson(writer: JsonWriter, response: LoginResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frontendSessionId")
        stringAdapter.toJson(writer, response.frontendSessionId)
        writer.name("userSession")
        sessionAdapter.toJson(writer, response.userSession)
        writer.name("usedFlow")
        flowAdapter.toJson(writer, response.usedFlow)
        writer.endObject()
    }

    /**
     * 35 = 21 + 13 + 1, the exact length of the result.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
    }
}
