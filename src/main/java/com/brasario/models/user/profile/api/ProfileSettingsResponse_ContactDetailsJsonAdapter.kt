/*
 * Maps ProfileSettingsResponse.ContactDetails to and from JSON with the keys email,
 * emailUnverified and phoneNumber. Only email is required. The other two take whatever their
 * adapters return, null included, and pass it straight to the constructor. toJson writes all three
 * keys every time, in options order.
 */
package com.brasario.models.user.profile.api

import M9.E_2
import M9.M_2
import M9.r_2
import M9.w_2
import M9.y_2
import O9.f_2
import app.collections2.z_2

class ProfileSettingsResponse_ContactDetailsJsonAdapter(moshi: M_2) : r_2<ProfileSettingsResponse.ContactDetails>() {
    private val options: w_2 = w_2.a("email", "emailUnverified", "phoneNumber")

    private val emailAdapter: r_2<String> = moshi.c(String::class.java, z_2.a, "email")

    /**
     * Typed Any?, so emailUnverified is not held to any particular shape; whatever the adapter for
     * Any yields is stored as is.
     */
    private val emailUnverifiedAdapter: r_2<Any?> =
            moshi.c(Any::class.java, z_2.a, "emailUnverified")

    private val phoneNumberAdapter: r_2<String?> =
            moshi.c(String::class.java, z_2.a, "phoneNumber")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSettingsResponse.ContactDetails)"

    override fun fromJson(reader: y_2): ProfileSettingsResponse.ContactDetails {
        reader.b()

        var email: String? = null
        var emailUnverified: Any? = null
        var phoneNumber: String? = null
        while (reader.l()) {
            when (reader.W(options)) {
                -1 -> {
                    reader.Z()
                    reader.a0()
                }
                // A null email throws here via f_2.m, and an absent email throws after the loop
                // via f_2.g.
                0 -> email = emailAdapter.fromJson(reader) ?: throw f_2.m("email", "email", reader)
                1 -> emailUnverified = emailUnverifiedAdapter.fromJson(reader)
                // There is no null check here, so a null or absent phoneNumber leaves the local
                // null, which the constructor accepts.
                2 -> phoneNumber = phoneNumberAdapter.fromJson(reader)
            }
        }
        reader.f()
        return ProfileSettingsResponse.ContactDetails(
                email = email ?: throw f_2.g("email", "email", reader),
                emailUnverified = emailUnverified,
                phoneNumber = phoneNumber)
    }

    override fun toJson(writer: E_2, value_: ProfileSettingsResponse.ContactDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("email")
        emailAdapter.toJson(writer, value_.email)
        writer.o("emailUnverified")
        emailUnverifiedAdapter.toJson(writer, value_.emailUnverified)
        writer.o("phoneNumber")
        phoneNumberAdapter.toJson(writer, value_.phoneNumber)
        writer.h()
    }
}
