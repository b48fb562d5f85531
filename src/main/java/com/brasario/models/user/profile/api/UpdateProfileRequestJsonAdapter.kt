/*
 * Converts UpdateProfileRequest to and from JSON using three delegate adapters: a shared string
 * adapter for the required names, a nullable Gender adapter, and a Date adapter chosen by a
 * qualifier annotation. fromJson accepts members in any order and ignores unknown ones. It fails
 * on a null or missing firstName or lastName, and leaves gender and dateOfBirth null when they are
 * absent or null. toJson writes all four members in options order.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import profile.Gender
import java.util.Date
import app.models.adapter.DateOfBirthAnnotation

internal class UpdateProfileRequestJsonAdapter(moshi: Moshi):
    JsonAdapter<UpdateProfileRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
        "gender", "dateOfBirth")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    /**
     * The adapter is nullable, so a JSON null gender is accepted and stored as null.
     */
    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java, emptySet(),
        "gender")

    /**
     * The DateOfBirthAnnotation qualifier makes Moshi return the Date adapter registered for that
     * annotation rather than an unqualified one, so the date's JSON form depends on that adapter.
     */
    private val dateOfBirthAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        setOf(DateOfBirthAnnotation(3)), "dateOfBirth")

    override fun fromJson(reader: JsonReader): UpdateProfileRequest {
        var firstName: String? = null
        var lastName: String? = null
        var gender: Gender? = null
        var dateOfBirth: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("firstName", "firstName", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("lastName", "lastName", reader)
                // Unlike the name branches, this one has no null check, which matches the nullable
                // gender and dateOfBirth properties.
                2 -> gender = genderAdapter.fromJson(reader)
                3 -> dateOfBirth = dateOfBirthAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the names are checked for presence; the optional members pass through as read.
        return UpdateProfileRequest(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            gender = gender,
            dateOfBirth = dateOfBirth
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("dateOfBirth")
        dateOfBirthAdapter.toJson(writer, value.dateOfBirth)
        writer.endObject()
    }

    /**
     * 42 = 21 prefix characters + 20 for the type name + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdateProfileRequest").append(')')
    }
}
