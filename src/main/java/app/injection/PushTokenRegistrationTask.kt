/*
 * Fetches the Firebase messaging token and passes it to Freshchat when it is available. It then
 * collects the current-user flow and reports each distinct user to the app, so the task stays
 * suspended for as long as that flow is open.
 */
package app.injection

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.tasks.await
import nl.brasario.auctionplatform.AuctionPlatformApp

class PushTokenRegistrationTask(
    private val app: AuctionPlatformApp
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure while fetching the token yields null, which skips registration without
        // preventing the user observation below.
        val token = try {
            FirebaseMessaging.getInstance().token.await()
        } catch (throwable: Throwable) {
            null
        }
        if (token != null) {
            app.freshdeskManager.freshchat.setPushRegistrationToken(token)
        }
        app.currentUserUseCase.flow.distinctUntilChanged().collect { user ->
            app.onCurrentUserChanged(user)
        }
    }
}
