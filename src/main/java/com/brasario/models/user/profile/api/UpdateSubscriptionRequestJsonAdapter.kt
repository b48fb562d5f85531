/*
 * Converts an UpdateSubscriptionRequest to and from a JSON object with two required keys,
 * subscriptionId and subscribe, and hands each value to an adapter obtained from the given Moshi.
 * Reading collects the fields by key in any order and skips unknown keys, then builds the request
 * only after the object is closed. Writing always emits both keys in a fixed order.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import newsletter.NewsletterFrequency

/**
 * JSON adapter for [UpdateSubscriptionRequest].
 */
class UpdateSubscriptionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSubscriptionRequest>() {

    /**
     * The position of each key sets the index that selectName returns: 0 for subscriptionId, 1 for
     * subscribe and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscriptionId",
        "subscribe"
    )

    private val subscriptionIdAdapter: JsonAdapter<NewsletterFrequency> =
        moshi.adapter(NewsletterFrequency::class.java, emptySet(), "subscriptionId")

    private val subscribeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "subscribe")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateSubscriptionRequest)"

    override fun fromJson(reader: JsonReader): UpdateSubscriptionRequest {
        reader.beginObject()
        var subscriptionId: NewsletterFrequency? = null
        var subscribe: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, before the missing-key check runs,
                    // so a null value and an absent key fail with different errors.
                    subscriptionId = subscriptionIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
                }
                1 -> {
                    subscribe = subscribeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscribe", "subscribe", reader)
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null and raises a missing-property error. If
        // a key appears twice, the last value wins.
        return UpdateSubscriptionRequest(
            subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader),
            subscribe = subscribe ?: throw Util.missingProperty("subscribe", "subscribe", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateSubscriptionRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("subscriptionId")
        subscriptionIdAdapter.toJson(writer, value.subscriptionId)
        writer.name("subscribe")
        subscribeAdapter.toJson(writer, value.subscribe)
        writer.endObject()
    }

}
