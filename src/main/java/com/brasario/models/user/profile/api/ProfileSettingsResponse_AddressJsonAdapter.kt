/*
 * Converts between ProfileSettingsResponse.Address and a JSON object with five members: street,
 * houseNumber, city, postalCode and country. fromJson collects members in any order into nullable
 * locals and builds the Address only after the loop, once all five are set. toJson writes the same
 * five members back in a fixed order. One shared String adapter serves the four text fields, and a
 * separate adapter handles Country; both are obtained from moshi once, when the adapter is built.
 */
package com.brasario.models.user.profile.api

import M9.E_2
import M9.M_2
import M9.r_2
import M9.w_2
import M9.y_2
import O9.f_2
import app.collections2.z_2

class ProfileSettingsResponse_AddressJsonAdapter(moshi: M_2) : r_2<ProfileSettingsResponse.Address>() {
    /**
     * Branch numbers in fromJson follow this order, so street is 0 and country is 4. Inserting or
     * reordering a name here means renumbering the when branches to match.
     */
    private val options: w_2 = w_2.a("street", "houseNumber", "city", "postalCode", "country")

    private val stringAdapter: r_2<String> = moshi.c(String::class.java, z_2.a, "street")

    private val countryAdapter: r_2<Country> = moshi.c(Country::class.java, z_2.a, "country")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSettingsResponse.Address)"

    /**
     * Every field is required. A member present with a null value fails at its branch through
     * f_2.m, and a member never seen fails after the loop through f_2.g, so null and missing give
     * separate errors. A repeated key keeps its last value.
     */
    override fun fromJson(reader: y_2): ProfileSettingsResponse.Address {
        reader.b()

        var street: String? = null
        var houseNumber: String? = null
        var city: String? = null
        var postalCode: String? = null
        var country: Country? = null
        while (reader.l()) {
            when (reader.W(options)) {
                -1 -> {
                    // The -1 branch sets no field and only makes these two reader calls, so the
                    // Address is built from the five known keys alone.
                    reader.Z()
                    reader.a0()
                }
                0 -> street = stringAdapter.fromJson(reader) ?: throw f_2.m("street", "street", reader)
                1 -> houseNumber = stringAdapter.fromJson(reader) ?: throw f_2.m("houseNumber", "houseNumber", reader)
                2 -> city = stringAdapter.fromJson(reader) ?: throw f_2.m("city", "city", reader)
                3 -> postalCode = stringAdapter.fromJson(reader) ?: throw f_2.m("postalCode", "postalCode", reader)
                4 -> country = countryAdapter.fromJson(reader) ?: throw f_2.m("country", "country", reader)
            }
        }
        reader.f()
        return ProfileSettingsResponse.Address(
                street = street ?: throw f_2.g("street", "street", reader),
                houseNumber = houseNumber ?: throw f_2.g("houseNumber", "houseNumber",
                        reader),
                city = city ?: throw f_2.g("city", "city", reader),
                postalCode = postalCode ?: throw f_2.g("postalCode", "postalCode",
                        reader), country = country ?: throw f_2.g("country", "country",
                        reader))
    }

    /**
     * Writes all five members in the same order as options. A null Address throws at once instead
     * of producing output.
     */
    override fun toJson(writer: E_2, value_: ProfileSettingsResponse.Address?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("street")
        stringAdapter.toJson(writer, value_.street)
        writer.o("houseNumber")
        stringAdapter.toJson(writer, value_.houseNumber)
        writer.o("city")
        stringAdapter.toJson(writer, value_.city)
        writer.o("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.o("country")
        countryAdapter.toJson(writer, value_.country)
        writer.h()
    }
}
