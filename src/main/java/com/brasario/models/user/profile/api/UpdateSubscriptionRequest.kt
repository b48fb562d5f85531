/*
 * Request body pairing a NewsletterFrequency subscriptionId with a subscribe flag, marked for a
 * Moshi adapter.
 */
package com.brasario.models.user.profile.api

import com.squareup.moshi.JsonClass
import newsletter.NewsletterFrequency

@JsonClass(generateAdapter = true)
data class UpdateSubscriptionRequest(
    val subscriptionId: NewsletterFrequency,
    val subscribe: Boolean
)
