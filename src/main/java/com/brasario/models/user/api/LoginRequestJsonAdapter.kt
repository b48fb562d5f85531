/*
 * Reads and writes LoginRequest as a JSON object with the keys "login", "password" and
 * "recaptcha", using one String adapter for all three. fromJson stores each value in a nullable
 * local, discards unknown keys, and builds the request after endObject. toJson writes the keys in
 * the same order as options.
 */
package com.brasario.models.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("login", "password", "recaptcha")

    /**
     * Shared by all three fields because each is a non-null String. A null result from it is
     * rejected in fromJson's branches.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "login")

    public override fun fromJson(reader: JsonReader): LoginRequest {
        var login: String? = null
        var password: String? = null
        var verificationToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> login = stringAdapter.fromJson(reader) ?: throw unexpectedNull("login", "login",
                    reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw unexpectedNull("password",
                    "password", reader)
                // The two names differ here, so errors report the Kotlin property
                // verificationToken together with the JSON key recaptcha.
                2 -> verificationToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("verificationToken",
                    "recaptcha", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence checks come after endObject, so the whole object has been consumed first. An
        // input of {"login":"a","password":"b"} fails here on verificationToken.
        reader.endObject()
        return LoginRequest(
            login = login ?: throw missingProperty("login", "login", reader),
            password = password ?: throw missingProperty("password", "password", reader),
            verificationToken = verificationToken ?: throw missingProperty("verificationToken",
                "recaptcha", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, request: LoginRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        stringAdapter.toJson(writer, request.login)
        writer.name("password")
        stringAdapter.toJson(writer, request.password)
        writer.name("recaptcha")
        stringAdapter.toJson(writer, request.verificationToken)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the result: 21 + 12 + 1.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
    }
}
