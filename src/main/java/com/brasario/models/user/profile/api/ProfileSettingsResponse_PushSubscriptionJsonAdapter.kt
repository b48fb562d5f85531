/*
 * Converts ProfileSettingsResponse.PushSubscription to and from JSON with title, description and
 * enabled, all three required. Title and description share one String adapter. enabled uses the
 * primitive boolean adapter but is held in a Boolean? local, so fromJson can tell an unset flag
 * from false.
 */
package com.brasario.models.user.profile.api

import M9.E_2
import M9.M_2
import M9.r_2
import M9.w_2
import M9.y_2
import O9.f_2
import app.collections2.z_2

class ProfileSettingsResponse_PushSubscriptionJsonAdapter(moshi: M_2) : r_2<ProfileSettingsResponse.PushSubscription>() {
    private val options: w_2 = w_2.a("title", "description", "enabled")

    private val titleAdapter: r_2<String> = moshi.c(String::class.java, z_2.a, "title")

    /**
     * javaPrimitiveType is non-null for Boolean, so this !! cannot throw.
     */
    private val enabledAdapter: r_2<Boolean> =
            moshi.c(Boolean::class.javaPrimitiveType!!, z_2.a, "enabled")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSettingsResponse.PushSubscription)"

    override fun fromJson(reader: y_2): ProfileSettingsResponse.PushSubscription {
        reader.b()

        var title: String? = null
        var description: String? = null
        var enabled: Boolean? = null
        while (reader.l()) {
            when (reader.W(options)) {
                -1 -> {
                    reader.Z()
                    reader.a0()
                }
                0 -> title = titleAdapter.fromJson(reader) ?: throw f_2.m("title", "title", reader)
                // description reuses titleAdapter, so both text fields follow the same String
                // rules.
                1 -> description = titleAdapter.fromJson(reader) ?: throw f_2.m("description", "description", reader)
                2 -> enabled = enabledAdapter.fromJson(reader) ?: throw f_2.m("enabled", "enabled", reader)
            }
        }
        reader.f()
        // A missing enabled throws rather than defaulting to false. For example,
        // {"title":"a","description":"b"} passes the loop, then fails here at enabled.
        return ProfileSettingsResponse.PushSubscription(
                title = title ?: throw f_2.g("title", "title", reader),
                description = description ?: throw f_2.g("description", "description",
                        reader), enabled = enabled ?: throw f_2.g("enabled",
                        "enabled", reader))
    }

    /**
     * Writes title, description and enabled in options order. A null value throws a
     * NullPointerException before anything is written.
     */
    override fun toJson(writer: E_2, value_: ProfileSettingsResponse.PushSubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("title")
        titleAdapter.toJson(writer, value_.title)
        writer.o("description")
        titleAdapter.toJson(writer, value_.description)
        writer.o("enabled")
        enabledAdapter.toJson(writer, value_.enabled)
        writer.h()
    }
}
