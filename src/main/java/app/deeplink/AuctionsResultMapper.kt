package app.deeplink

import kotlin.coroutines.Continuation

/**
 * Makes the value a resource emits of the one in the cache and the one just loaded ([kind] 0, the
 * auctions: the loaded list, none when nothing came); the arity and continuation are the
 * lambda's own, as its callers pass them.
 */
class AuctionsResultMapper(arity: Int, private val kind: Int, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(cached: Any?, loaded: Any?): Any? = when (kind) {
        0 -> (loaded as List<*>?).orEmpty()
        else -> throw IllegalArgumentException("AuctionsResultMapper kind $kind")
    }
}
