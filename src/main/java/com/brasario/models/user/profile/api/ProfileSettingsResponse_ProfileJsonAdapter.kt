/*
 * Reads and writes ProfileSettingsResponse.Profile as JSON with firstName, lastName, gender and
 * dateOfBirth. firstName and lastName must be present and non-null, while gender and dateOfBirth
 * may be null or missing. Both name fields go through firstNameAdapter. dateOfBirth goes through
 * an adapter for java.util.Date obtained from moshi, so the date format is whatever that adapter
 * implements.
 */
package com.brasario.models.user.profile.api

import M9.E_2
import M9.M_2
import M9.r_2
import M9.w_2
import M9.y_2
import O9.f_2
import app.collections2.z_2
import java.util.Date

class ProfileSettingsResponse_ProfileJsonAdapter(moshi: M_2) : r_2<ProfileSettingsResponse.Profile>() {
    private val options: w_2 = w_2.a("firstName", "lastName", "gender", "dateOfBirth")
    /**
     * Also serves lastName in both directions, since there is no separate lastName adapter.
     * Changing this one changes how both names are read and written.
     */
    private val firstNameAdapter: r_2<String> = moshi.c(String::class.java, z_2.a, "firstName")
    private val genderAdapter: r_2<String?> = moshi.c(String::class.java, z_2.a, "gender")
    private val dateOfBirthAdapter: r_2<Date?> = moshi.c(Date::class.java, z_2.a, "dateOfBirth")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSettingsResponse.Profile)"

    override fun fromJson(reader: y_2): ProfileSettingsResponse.Profile {
        reader.b()

        var firstName: String? = null
        var lastName: String? = null
        var gender: String? = null
        var dateOfBirth: Date? = null
        while (reader.l()) {
            when (reader.W(options)) {
                -1 -> {
                    reader.Z()
                    reader.a0()
                }
                0 -> firstName = firstNameAdapter.fromJson(reader) ?: throw f_2.m("firstName", "firstName", reader)
                1 -> lastName = firstNameAdapter.fromJson(reader) ?: throw f_2.m("lastName", "lastName", reader)
                2 -> gender = genderAdapter.fromJson(reader)
                // Date parsing is left to dateOfBirthAdapter; any exception it throws propagates
                // out of fromJson, and no Profile is built.
                3 -> dateOfBirth = dateOfBirthAdapter.fromJson(reader)
            }
        }
        reader.f()
        // Required names are checked only here, after the loop. Member order in the input
        // therefore does not matter, and an object without lastName fails even when firstName was
        // read.
        return ProfileSettingsResponse.Profile(
                firstName = firstName ?: throw f_2.g("firstName", "firstName", reader),
                lastName = lastName ?: throw f_2.g("lastName", "lastName", reader),
                gender = gender,
                dateOfBirth = dateOfBirth)
    }

    override fun toJson(writer: E_2, value_: ProfileSettingsResponse.Profile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("firstName")
        firstNameAdapter.toJson(writer, value_.firstName)
        writer.o("lastName")
        firstNameAdapter.toJson(writer, value_.lastName)
        writer.o("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.o("dateOfBirth")
        dateOfBirthAdapter.toJson(writer, value_.dateOfBirth)
        writer.h()
    }
}
