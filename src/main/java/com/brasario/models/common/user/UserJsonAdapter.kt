/*
 * Converts User to and from a JSON object with seven keys. fromJson stores each known value in a
 * local variable and ignores unknown keys. After the object ends it builds a User only if all six
 * required fields were set; gigyaUID is the only field that may be null or absent. User declares
 * no defaults, so no presence mask or reflective constructor is needed. toJson writes every key in
 * the order of the options list.
 */
package com.brasario.models.common.user

import account.UserStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * Option indices match the when branches in fromJson, so reordering this list means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerId", "email", "firstName", "lastName",
        "status", "phoneNumber", "gigyaUID"
    )

    /**
     * Shared by customerId, email, firstName, lastName and phoneNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "customerId"
    )

    private val statusAdapter: JsonAdapter<UserStatus> = moshi.adapter<UserStatus>(
        UserStatus::class.java,
        emptySet(), "status"
    )

    /**
     * A separate nullable adapter, so a null gigyaUID is accepted rather than rejected.
     */
    private val gigyaUidAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "gigyaUID"
    )

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(" + "User" + ")"
    }

    override fun fromJson(reader: JsonReader): User {
        var customerId: kotlin.String? = null
        var email: kotlin.String? = null
        var firstName: kotlin.String? = null
        var lastName: kotlin.String? = null
        var status: UserStatus? = null
        var phoneNumber: kotlin.String? = null
        var gigyaUID: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values, which keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    customerId = stringAdapter.fromJson(reader)
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "customerId", reader)
                    }
                }

                1 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }

                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }

                3 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }

                4 -> {
                    // Status parsing is delegated to whatever adapter Moshi provides for
                    // UserStatus; a JSON null is rejected below.
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                5 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber",
                            reader
                        )
                    }
                }

                // There is no null check here, so either a null value or a missing key leaves
                // gigyaUID null.
                6 -> gigyaUID = gigyaUidAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in constructor order, so JSON that lacks both email and
        // status reports email.
        return User(customerId = customerId ?: throw Util.missingProperty(
            "customerId",
            "customerId", reader
        ), email =
            email ?: throw Util.missingProperty("email", "email", reader), firstName =
            firstName ?: throw Util.missingProperty(
                "firstName",
                "firstName", reader
            ), lastName =
            lastName ?: throw Util.missingProperty(
                "lastName",
                "lastName", reader
            ), status =
            status ?: throw Util.missingProperty("status", "status", reader), phoneNumber =
            phoneNumber ?: throw Util.missingProperty(
                "phoneNumber",
                "phoneNumber", reader
            ),
            gigyaUID = gigyaUID)
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("gigyaUID")
        // gigyaUID is written through its nullable adapter, so a null value reaches the writer as
        // null.
        gigyaUidAdapter.toJson(writer, value_.gigyaUID)
        writer.endObject()
    }
}
