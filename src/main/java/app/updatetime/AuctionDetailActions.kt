package app.updatetime

import app.settings.PhoneExtensionResolver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.brasario.auctionplatform.features.updatetime.model.UpdateTimeScreenState

/**
 * The update-time screen's retry: checks the clock against the server again. The screen is opened by a failed TLS
 * handshake, which a device date that is off most often causes; while the check runs the screen is LOADING, and a
 * request that gets through (the server's health check, over the use case's resolver) makes it HEALTHY. Any failure
 * leaves the screen as it was first shown (INITIAL), to try again.
 */
class AuctionDetailActions(private val viewModel: UpdateTimeViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = UpdateTimeScreenState.LOADING
        val reached = runCatching { (viewModel.useCase.target as PhoneExtensionResolver).healthCheck() }.isSuccess
        viewModel.mutableState.value = if (reached) UpdateTimeScreenState.HEALTHY else UpdateTimeScreenState.INITIAL
    }
}
