/*
 * Reads and writes one ProfileSettingsResponse.Subscriptions.Subscription entry with messageType,
 * title, availableChannels, subscribedChannels and pendingConfirmation, all five required.
 * fromJson gathers members in any order into nullable locals and builds the entry only after the
 * loop. It throws via f_2.m for an explicit null and via f_2.g for a missing key. Three adapters
 * serve the five fields: one for the two strings, one for the two string lists and one for the
 * boolean.
 */
package com.brasario.models.user.profile.api

import M9.E_2
import M9.M_2
import M9.S_2
import M9.r_2
import M9.w_2
import M9.y_2
import O9.f_2
import app.collections2.z_2

class ProfileSettingsResponse_Subscriptions_SubscriptionJsonAdapter(moshi: M_2) : r_2<ProfileSettingsResponse.Subscriptions.Subscription>() {
    private val options: w_2 =
            w_2.a("messageType", "title", "availableChannels", "subscribedChannels", "pendingConfirmation")

    /**
     * Used for title too, so messageType and title share String handling.
     */
    private val messageTypeAdapter: r_2<String> = moshi.c(String::class.java, z_2.a, "messageType")

    /**
     * Handles both channel lists; subscribedChannels goes through this same List<String> adapter.
     */
    private val availableChannelsAdapter: r_2<List<String>> = moshi.c(S_2.f(List::class.java, String::class.java), z_2.a, "availableChannels")

    /**
     * The value is held as Boolean? during fromJson, so its absence can be detected. A missing
     * pendingConfirmation throws instead of defaulting to false.
     */
    private val pendingConfirmationAdapter: r_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType!!, z_2.a, "pendingConfirmation")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSettingsResponse.Subscriptions.Subscription)"

    override fun fromJson(reader: y_2): ProfileSettingsResponse.Subscriptions.Subscription {
        reader.b()

        var messageType: String? = null
        var title: String? = null
        var availableChannels: List<String>? = null
        var subscribedChannels: List<String>? = null
        var pendingConfirmation: Boolean? = null
        while (reader.l()) {
            when (reader.W(options)) {
                -1 -> {
                    reader.Z()
                    reader.a0()
                }
                0 -> messageType = messageTypeAdapter.fromJson(reader) ?: throw f_2.m("messageType", "messageType", reader)
                1 -> title = messageTypeAdapter.fromJson(reader) ?: throw f_2.m("title", "title", reader)
                // Only a null result throws here. The code puts no size rule on the list, so an
                // empty one passes.
                2 -> availableChannels = availableChannelsAdapter.fromJson(reader) ?: throw f_2.m("availableChannels", "availableChannels", reader)
                // Nothing ties subscribedChannels to availableChannels, so a subscribed channel
                // not listed as available is stored unchanged.
                3 -> subscribedChannels = availableChannelsAdapter.fromJson(reader) ?: throw f_2.m("subscribedChannels", "subscribedChannels", reader)
                4 -> pendingConfirmation = pendingConfirmationAdapter.fromJson(reader) ?: throw f_2.m("pendingConfirmation", "pendingConfirmation", reader)
            }
        }
        reader.f()
        // Example: input with messageType, title and both lists but no pendingConfirmation gets
        // through the loop, then throws from the last f_2.g below.
        return ProfileSettingsResponse.Subscriptions.Subscription(
                messageType = messageType ?: throw f_2.g("messageType", "messageType",
                        reader), title = title ?: throw f_2.g("title", "title", reader),
                availableChannels = availableChannels ?: throw f_2.g("availableChannels", "availableChannels", reader), subscribedChannels = subscribedChannels ?: throw f_2.g("subscribedChannels", "subscribedChannels", reader), pendingConfirmation = pendingConfirmation
                ?: throw f_2.g("pendingConfirmation", "pendingConfirmation", reader))
    }

    /**
     * Writes every member in options order between writer.b() and writer.h(), including both lists
     * in full. A null entry throws a NullPointerException first.
     */
    override fun toJson(writer: E_2,
                        value_: ProfileSettingsResponse.Subscriptions.Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("messageType")
        messageTypeAdapter.toJson(writer, value_.messageType)
        writer.o("title")
        messageTypeAdapter.toJson(writer, value_.title)
        writer.o("availableChannels")
        availableChannelsAdapter.toJson(writer, value_.availableChannels)
        writer.o("subscribedChannels")
        availableChannelsAdapter.toJson(writer, value_.subscribedChannels)
        writer.o("pendingConfirmation")
        pendingConfirmationAdapter.toJson(writer, value_.pendingConfirmation)
        writer.h()
    }
}
