/*
 * Converts ProfileSettingsResponse to and from JSON. It reads five known keys in any order,
 * delegating each section to its own adapter, and skips any other key. The profile,
 * contactDetails, address and subscriptions sections end up null whether they are missing or
 * explicitly null. pushNotificationSubscriptions must be present and non-null, or reading fails:
 * it fails at once on a null value, or after the object is closed if the key is absent. Writing
 * always emits all five keys in a fixed order.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import push.EndpointId

class ProfileSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileSettingsResponse>() {
    /**
     * fromJson dispatches on each key's index in this list, so inserting or reordering names
     * shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "profile",
        "contactDetails",
        "address",
        "subscriptions",
        "pushNotificationSubscriptions"
    )

    /**
     * This adapter and the next three are requested as nullable types, which lets a JSON null
     * yield null instead of an error.
     */
    private val nullableProfileAdapter: JsonAdapter<ProfileSettingsResponse.Profile?> =
        moshi.adapter<ProfileSettingsResponse.Profile?>(
            ProfileSettingsResponse.Profile::class.java,
            emptySet(),
            "profile"
        )

    private val nullableContactDetailsAdapter: JsonAdapter<ProfileSettingsResponse.ContactDetails?> =
        moshi.adapter<ProfileSettingsResponse.ContactDetails?>(
            ProfileSettingsResponse.ContactDetails::class.java, emptySet(),
            "contactDetails"
        )

    private val nullableAddressAdapter: JsonAdapter<ProfileSettingsResponse.Address?> =
        moshi.adapter<ProfileSettingsResponse.Address?>(
            ProfileSettingsResponse.Address::class.java, emptySet(),
            "address"
        )

    private val nullableSubscriptionsAdapter: JsonAdapter<ProfileSettingsResponse.Subscriptions?> =
        moshi.adapter<ProfileSettingsResponse.Subscriptions?>(
            ProfileSettingsResponse.Subscriptions::class.java, emptySet(),
            "subscriptions"
        )

    /**
     * MutableMap::class.java is java.util.Map at runtime. The adapter for EndpointId keys is
     * resolved from the same Moshi instance, and it turns each JSON object name into a key.
     */
    private val mapOfEndpointIdPushSubscriptionAdapter:
            JsonAdapter<Map<EndpointId, ProfileSettingsResponse.PushSubscription>> =
        moshi.adapter<Map<EndpointId, ProfileSettingsResponse.PushSubscription>>(
            Types.newParameterizedType(
                MutableMap::class.java,
                EndpointId::class.java,
                ProfileSettingsResponse.PushSubscription::class.java
            ),
            emptySet(), "pushNotificationSubscriptions"
        )

    override fun fromJson(reader: JsonReader): ProfileSettingsResponse {
        reader.beginObject()
        var profile: ProfileSettingsResponse.Profile? = null
        var contactDetails: ProfileSettingsResponse.ContactDetails? = null
        var address: ProfileSettingsResponse.Address? = null
        var subscriptions: ProfileSettingsResponse.Subscriptions? = null
        var pushNotificationSubscriptions: Map<EndpointId,
                ProfileSettingsResponse.PushSubscription>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check is made here, so for these four sections an explicit null and an
                // absent key produce the same result.
                0 -> profile = nullableProfileAdapter.fromJson(reader)
                1 -> contactDetails = nullableContactDetailsAdapter.fromJson(reader)
                2 -> address = nullableAddressAdapter.fromJson(reader)
                3 -> subscriptions = nullableSubscriptionsAdapter.fromJson(reader)
                // This is the only required section. A JSON null throws immediately, while a
                // missing key is caught after the loop.
                4 -> pushNotificationSubscriptions =
                    mapOfEndpointIdPushSubscriptionAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("pushNotificationSubscriptions", "pushNotificationSubscriptions", reader)
                -1 -> {
                    // For a key outside the options list, both the name and its whole value are
                    // skipped, including any nested object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The four optional sections pass through as read. Only the push map can throw here, when
        // its key never appeared.
        return ProfileSettingsResponse(
            profile = profile,
            contactDetails = contactDetails,
            address = address,
            subscriptions = subscriptions,
            pushNotificationSubscriptions = pushNotificationSubscriptions
                ?: throw Util.missingProperty(
                    "pushNotificationSubscriptions", "pushNotificationSubscriptions", reader
                )
        )
    }

    /**
     * A null response is rejected outright. Callers that need null output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProfileSettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        // Null sections are still passed to their adapters, so every key is written even when a
        // section has no value.
        nullableProfileAdapter.toJson(writer, value.profile)
        writer.name("contactDetails")
        nullableContactDetailsAdapter.toJson(writer, value.contactDetails)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value.address)
        writer.name("subscriptions")
        nullableSubscriptionsAdapter.toJson(writer, value.subscriptions)
        writer.name("pushNotificationSubscriptions")
        // The map is written through the same adapter used for reading, so keys are encoded by the
        // EndpointId adapter.
        mapOfEndpointIdPushSubscriptionAdapter.toJson(writer, value.pushNotificationSubscriptions)
        writer.endObject()
    }

    /**
     * This label is used only for debugging output, and 45 is just the builder's starting
     * capacity.
     */
    override fun toString(): String =
        buildString(45){append("GeneratedJsonAdapter(").append("ProfileSettingsResponse").append(')')}
}
