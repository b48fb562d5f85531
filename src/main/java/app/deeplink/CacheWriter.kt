package app.deeplink

import app.cache.ResourceCache

/** Keeps a loaded home resource in the cache under its key; a null value keeps what is there. */
enum class CacheWriter {
    homePage,
    auctions;

    fun write(cache: ResourceCache, key: String, value: Any?) {
        if (value != null) cache.put(key, value)
    }
}
