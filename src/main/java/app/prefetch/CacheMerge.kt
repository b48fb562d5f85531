/*
 * Copies the accessor's loaded cache entries into target when any were loaded.
 */
package app.prefetch

import plugins.StoredValueAccessor

internal suspend fun StoredValueAccessor.CacheMerge(target: MutableMap<Any, Any>) {
    val entries = loadCacheEntries()
    if (entries.isNotEmpty()) {
        target.putAll(entries)
    }
}
