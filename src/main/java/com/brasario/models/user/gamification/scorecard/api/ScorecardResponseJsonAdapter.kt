/*
 * Converts ScorecardResponse to and from JSON objects with Moshi, handing each field to an adapter
 * taken from the Moshi instance when this adapter is built. Reading matches each key against the
 * options table and stores values in nullable locals. Once the object closes, it builds the
 * response and throws for any required field that was absent. Writing emits all eleven keys in a
 * fixed order.
 */
package com.brasario.models.user.gamification.scorecard.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi [JsonAdapter] implementation for [ScorecardResponse]
 */
class ScorecardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScorecardResponse>() {

    /**
     * Key order matters: selectName returns the position of the matched key here, so index 0 is
     * statusBalance and 10 is status, and the when branches in fromJson rely on these same
     * numbers.
     */
    val options: JsonReader.Options = JsonReader.Options.of("statusBalance", "rewardBalance", "gamePrice", "totalBadges", "canSpinWheel", "unseenBadges", "notificationsEnabled", "achievedBadges", "facts", "badges", "status")

    /**
     * Shared by statusBalance, rewardBalance and gamePrice, since all three are primitive longs.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet<Annotation>(), "statusBalance")

    /**
     * Shared by totalBadges, unseenBadges and achievedBadges.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet<Annotation>(), "totalBadges")

    /**
     * Shared by canSpinWheel and notificationsEnabled.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet<Annotation>(), "canSpinWheel")

    /**
     * Built from a parameterized List type, so each element goes through whatever adapter Moshi
     * has for ScorecardResponse.Facts.
     */
    val factsAdapter: JsonAdapter<List<ScorecardResponse.Facts>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ScorecardResponse.Facts::class.java),
        emptySet<Annotation>(), "facts")

    val badgesAdapter: JsonAdapter<List<Badge>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Badge::class.java),
        emptySet<Annotation>(), "badges")

    val statusAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(), "status")

    /**
     * Keys may come in any order, and a repeated key replaces the earlier value. Keys not in
     * options are skipped rather than rejected.
     */
    override fun fromJson(reader: JsonReader): ScorecardResponse {
        // Null here means the key has not been read yet, which lets the final constructor call
        // detect missing keys.
        var statusBalance: Long? = null
        var rewardBalance: Long? = null
        var gamePrice: Long? = null
        var totalBadges: Int? = null
        var canSpinWheel: Boolean? = null
        var unseenBadges: Int? = null
        var notificationsEnabled: Boolean? = null
        var achievedBadges: Int? = null
        var facts: List<ScorecardResponse.Facts>? = null
        var badges: List<Badge>? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statusBalance =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusBalance", "statusBalance", reader)

                1 -> rewardBalance =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardBalance", "rewardBalance", reader)

                2 -> gamePrice =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamePrice", "gamePrice", reader)

                3 -> totalBadges =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalBadges", "totalBadges", reader)

                4 -> canSpinWheel =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canSpinWheel", "canSpinWheel", reader)

                5 -> unseenBadges =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unseenBadges", "unseenBadges", reader)

                6 -> notificationsEnabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "notificationsEnabled", "notificationsEnabled", reader)

                7 -> achievedBadges =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achievedBadges", "achievedBadges", reader)

                8 -> facts =
                        factsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facts", "facts", reader)

                9 -> badges =
                        badgesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badges", "badges", reader)

                // status is the only field with no null check: an explicit JSON null or an absent
                // key both leave it null.
                10 -> status = statusAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before required fields are checked, so a missing key is
        // reported only after the closing brace is read.
        reader.endObject()
        // For example, an object with every key except facts parses fully but throws here naming
        // facts, while a missing status just yields null.
        return ScorecardResponse(
            statusBalance = statusBalance
                    ?: throw Util.missingProperty("statusBalance", "statusBalance", reader),
            rewardBalance = rewardBalance
                    ?: throw Util.missingProperty("rewardBalance", "rewardBalance", reader),
            gamePrice = gamePrice ?: throw Util.missingProperty("gamePrice", "gamePrice", reader),
            totalBadges = totalBadges
                    ?: throw Util.missingProperty("totalBadges", "totalBadges", reader),
            canSpinWheel = canSpinWheel
                    ?: throw Util.missingProperty("canSpinWheel", "canSpinWheel", reader),
            unseenBadges = unseenBadges
                    ?: throw Util.missingProperty("unseenBadges", "unseenBadges", reader),
            notificationsEnabled = notificationsEnabled
                    ?: throw Util.missingProperty(
                        "notificationsEnabled", "notificationsEnabled", reader),
            achievedBadges = achievedBadges
                    ?: throw Util.missingProperty("achievedBadges", "achievedBadges", reader),
            facts = facts ?: throw Util.missingProperty("facts", "facts", reader),
            badges = badges ?: throw Util.missingProperty("badges", "badges", reader),
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScorecardResponse?) {
        // A null response cannot be written directly; the message points callers at nullSafe() for
        // a wrapper that handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("statusBalance")
        longAdapter.toJson(writer, value_.statusBalance)
        writer.name("rewardBalance")
        longAdapter.toJson(writer, value_.rewardBalance)
        writer.name("gamePrice")
        longAdapter.toJson(writer, value_.gamePrice)
        writer.name("totalBadges")
        intAdapter.toJson(writer, value_.totalBadges)
        writer.name("canSpinWheel")
        booleanAdapter.toJson(writer, value_.canSpinWheel)
        writer.name("unseenBadges")
        intAdapter.toJson(writer, value_.unseenBadges)
        writer.name("notificationsEnabled")
        booleanAdapter.toJson(writer, value_.notificationsEnabled)
        writer.name("achievedBadges")
        intAdapter.toJson(writer, value_.achievedBadges)
        writer.name("facts")
        factsAdapter.toJson(writer, value_.facts)
        writer.name("badges")
        badgesAdapter.toJson(writer, value_.badges)
        writer.name("status")
        // The status key is always written, even when its value is null, so the set of keys in the
        // output stays the same.
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 39 is the label's exact length: 21 characters for the prefix, 17 for
        // ScorecardResponse and 1 for the closing parenthesis.
        return buildString(39) { append("GeneratedJsonAdapter(").append("ScorecardResponse").append(')') }
    }
}
