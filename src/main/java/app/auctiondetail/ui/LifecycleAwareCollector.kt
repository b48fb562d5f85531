package app.auctiondetail.ui

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment

/**
 * Starts the delayed visibility job once the fragment is resumed.
 */
class LifecycleAwareCollector(
    private val fragment: AuctionDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Lazy job, started only when the lifecycle reaches RESUMED
        val job = scope.launch(
            scope.coroutineContext,
            CoroutineStart.LAZY,
            DelayedVisibilityLambda(fragment)
        )
        // withResumed suspends until the lifecycle is at least RESUMED, so the one-second delay
        // counts from resume, not from launch.
        fragment.lifecycle.withResumed {
            job.start()
        }
    }
}
