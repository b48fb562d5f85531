/*
 * Maps ProfileSettingsResponse.Subscriptions to JSON whose keys are the upper-case NEWSLETTER and
 * SYSTEM, while the Kotlin properties are newsletter and system. Both keys hold lists of
 * Subscription elements, read and written by one shared list adapter. Either list may be null or
 * absent.
 */
package com.brasario.models.user.profile.api

import M9.E_2
import M9.M_2
import M9.S_2
import M9.r_2
import M9.w_2
import M9.y_2
import app.collections2.z_2

class ProfileSettingsResponse_SubscriptionsJsonAdapter(moshi: M_2) : r_2<ProfileSettingsResponse.Subscriptions>() {
    /**
     * Index 0 feeds newsletter and index 1 feeds system. toJson writes these same upper-case
     * names, so the two must stay in step.
     */
    private val options: w_2 = w_2.a("NEWSLETTER", "SYSTEM")

    /**
     * One adapter for List<Subscription>? covers both keys, even though it was requested under the
     * label newsletter.
     */
    private val subscriptionListAdapter: r_2<List<ProfileSettingsResponse.Subscriptions.Subscription>?> = moshi.c(S_2.f(List::class.java, ProfileSettingsResponse.Subscriptions.Subscription::class.java), z_2.a, "newsletter")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSettingsResponse.Subscriptions)"

    override fun fromJson(reader: y_2): ProfileSettingsResponse.Subscriptions {
        reader.b()

        var newsletter: List<ProfileSettingsResponse.Subscriptions.Subscription>? = null
        var system: List<ProfileSettingsResponse.Subscriptions.Subscription>? = null
        while (reader.l()) {
            when (reader.W(options)) {
                -1 -> {
                    reader.Z()
                    reader.a0()
                }
                0 -> newsletter = subscriptionListAdapter.fromJson(reader)
                1 -> system = subscriptionListAdapter.fromJson(reader)
            }
        }
        reader.f()
        // There are no required checks, so an input with neither key yields Subscriptions with
        // both lists null.
        return ProfileSettingsResponse.Subscriptions(newsletter = newsletter, system = system)
    }

    override fun toJson(writer: E_2, value_: ProfileSettingsResponse.Subscriptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("NEWSLETTER")
        subscriptionListAdapter.toJson(writer, value_.newsletter)
        writer.o("SYSTEM")
        subscriptionListAdapter.toJson(writer, value_.system)
        writer.h()
    }
}
