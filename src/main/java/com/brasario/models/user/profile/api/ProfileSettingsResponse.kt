/*
 * Models a profile settings payload made of four sections that may each be null and one required
 * map of push subscriptions keyed by EndpointId. Every nested type is annotated for its own Moshi
 * adapter, so the top-level adapter delegates each section to them.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import push.EndpointId
import java.util.Date

@JsonClass(generateAdapter = true)
data class ProfileSettingsResponse(
    val profile: Profile?,
    val contactDetails: ContactDetails?,
    val address: Address?,
    val subscriptions: Subscriptions?,
    val pushNotificationSubscriptions: Map<EndpointId, PushSubscription>
) {
    /**
     * dateOfBirth is a java.util.Date, which Moshi can only read if a Date adapter is registered
     * on the Moshi instance in use.
     */
    @JsonClass(generateAdapter = true)
    data class Profile(
        val firstName: String,
        val lastName: String,
        val gender: String?,
        val dateOfBirth: Date?
    )

    /**
     * Within contact details, only email is required; the other two fields accept null.
     */
    @JsonClass(generateAdapter = true)
    data class ContactDetails(
        val email: String,
        val emailUnverified : Any?,
        val phoneNumber: String?
    )

    @JsonClass(generateAdapter = true)
    data class Address(
        val street: String,
        val houseNumber: String,
        val city: String,
        val postalCode: String,
        val country: Country
    )

    @JsonClass(generateAdapter = true)
    data class Subscriptions(
        @Json(name = "NEWSLETTER")
        val newsletter: List<Subscription>?,
        @Json(name = "SYSTEM")
        val system: List<Subscription>?
    ) {
        /**
         * Every field of a Subscription is required, including the pendingConfirmation flag and
         * both channel lists.
         */
        @JsonClass(generateAdapter = true)
        data class Subscription(
            val messageType: String,
            val title: String,
            val availableChannels: List<String>,
            val subscribedChannels: List<String>,
            val pendingConfirmation: Boolean
        )
    }

    @JsonClass(generateAdapter = true)
    data class PushSubscription(
        val title: String,
        val description: String,
        val enabled: Boolean
    )
}
