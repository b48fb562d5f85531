/*
 * Converts SendResetPasswordRequest to and from a JSON object whose only key is email. fromJson
 * requires that key with a non-null value and keeps no other member in the result. toJson writes
 * just the email member.
 */
package com.brasario.models.user.profile.api

import M9.E_2
import M9.M_2
import M9.r_2
import M9.w_2
import M9.y_2
import O9.f_2
import app.collections2.z_2

class SendResetPasswordRequestJsonAdapter(moshi: M_2) : r_2<SendResetPasswordRequest>() {
    private val options: w_2 = w_2.a("email")

    private val emailAdapter: r_2<String> = moshi.c(String::class.java, z_2.a, "email")

    override fun toString(): String = "GeneratedJsonAdapter(SendResetPasswordRequest)"

    /**
     * A body of {} throws after the loop via f_2.g, while {"email":null} throws inside the loop
     * via f_2.m.
     */
    override fun fromJson(reader: y_2): SendResetPasswordRequest {
        reader.b()

        var email: String? = null
        while (reader.l()) {
            when (reader.W(options)) {
                -1 -> {
                    reader.Z()
                    reader.a0()
                }
                0 -> email = emailAdapter.fromJson(reader) ?: throw f_2.m("email", "email", reader)
            }
        }
        reader.f()
        return SendResetPasswordRequest(email = email ?: throw f_2.g("email", "email",
                reader))
    }

    /**
     * A null request is rejected with a NullPointerException whose message points to .nullSafe()
     * for nullable values.
     */
    override fun toJson(writer: E_2, value_: SendResetPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("email")
        emailAdapter.toJson(writer, value_.email)
        writer.h()
    }
}
