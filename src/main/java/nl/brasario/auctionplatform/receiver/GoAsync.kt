package nl.brasario.auctionplatform.receiver

import android.content.BroadcastReceiver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] in a coroutine on [context] and keeps the broadcast alive until it ends: the
 * pending result is finished even when the block fails.
 */
fun BroadcastReceiver.goAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
) {
    val pendingResult = goAsync()
    CoroutineScope(context).launch {
        try {
            block()
        } finally {
            pendingResult?.finish()
        }
    }
}
