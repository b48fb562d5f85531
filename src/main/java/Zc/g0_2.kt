package Zc

import Pd.V_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The body that shareIn and stateIn launch (kotlinx.coroutines' launchSharing): it runs upstream
 * into the shared flow as [started] commands. On a stop that resets the cache, the cache is
 * cleared, or, for a state, set back to [initialValue] (x0.a stands for none).
 */
class g0_2<T>(
    private val started: SharingStarted,
    private val upstream: Flow<T>,
    private val shared: MutableSharedFlow<T>,
    private val initialValue: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest {
                when (it) {
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (initialValue === x0.a) shared.resetReplayCache() else shared.tryEmit(initialValue as T)
                }
            }
        }
    }
}
