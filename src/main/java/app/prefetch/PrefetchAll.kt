package app.prefetch

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import plugins.Plugin
import plugins.StoredValueAccessor

// Loads the cache entries of every registered accessor in parallel and merges them into one map.
internal suspend fun Prefetcher.PrefetchAll(cache: MutableMap<Any, Any>): List<Unit> {
    val accessors = this.environment.components.pluginRegistry.getAll(Plugin::class.java)
        .filterIsInstance<StoredValueAccessor>()
    // Each accessor gets its own async job, all writing into the same cache map. Returns one Unit
    // per accessor, or an empty list when none are registered.
    return accessors.map {
        scope.async {
            it.CacheMerge(cache)
        }
    }.awaitAll()
}
