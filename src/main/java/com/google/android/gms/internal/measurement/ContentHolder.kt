package com.google.android.gms.internal.measurement

import crash.CrashReporter
import nl.brasario.auctionplatform.features.content.ContentApiService
import nl.brasario.auctionplatform.features.content.model.DynamicContent

/**
 * The holder as the injection graph builds it for the account screen: [J1_2.a] the content
 * service, [J1_2.b] the crash reporter. Loads the play-and-win page's title and text; a failed
 * load is reported and gives none.
 */
suspend fun J1_2.k(): DynamicContent? = try {
    val body = (a as ContentApiService).getContent("play and win").data ?: error("Expected data was null")
    DynamicContent(body.title, body.body)
} catch (exception: Exception) {
    (b as CrashReporter?)?.report(exception)
    null
}
