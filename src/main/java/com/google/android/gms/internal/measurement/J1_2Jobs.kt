package com.google.android.gms.internal.measurement

import app.storage.HammerStorage
import app.user.repository.UserRepository
import com.brasario.models.user.gamification.scorecard.api.UpdatePreferencesRequest
import crash.CrashReporter
import nl.brasario.auctionplatform.features.content.ContentApiService
import nl.brasario.auctionplatform.features.content.model.DynamicContent
import scorecard.ScorecardRepository
import scoring.StoreAdapter
import stream.AuctionStreamSource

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

/**
 * The holder as the injection graph builds it for the language-and-region screen: [J1_2.a] the
 * settings source over the app's storage, [J1_2.b] the user repository. The confirmed switch:
 * the stored region choice flips (the dialog is shown only when the choice differs from it), and
 * the session of the other region's site ends.
 */
suspend fun J1_2.t() {
    val storage = (a as AuctionStreamSource).value as HammerStorage
    storage.store.updateData { it.copy(useVavabidAccount = it.useVavabidAccount != true) }
    (b as UserRepository).logout()
}

/**
 * The holder as the injection graph builds it for the scorecard: [J1_2.a] the store adapter over
 * the scorecard repository, [J1_2.b] the crash reporter. Turns the scorecard's notifications on or
 * off: whether the server took it; a failed call is reported and counts as not taken.
 */
suspend fun J1_2.u(notificationsEnabled: Boolean): Boolean = try {
    ((a as StoreAdapter).dataStore as ScorecardRepository).updatePreferences(UpdatePreferencesRequest(notificationsEnabled))
} catch (exception: Exception) {
    (b as CrashReporter?)?.report(exception)
    false
}
