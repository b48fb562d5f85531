package app.receiver

import android.content.BroadcastReceiver

// Finishes the pending broadcast once the block has completed or failed.
suspend fun PendingResultJob(
    block: suspend () -> Unit,
    pendingResult: BroadcastReceiver.PendingResult,
) {
    try {
        block()
    } finally {
        // Runs even when the block throws, so the broadcast is always finished.
        pendingResult.finish()
    }
}
