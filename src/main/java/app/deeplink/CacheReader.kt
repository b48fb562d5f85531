package app.deeplink

import app.cache.ResourceCache
import nl.brasario.auctionplatform.features.home.model.HomePage

/** Reads a home resource from the cache: the value kept under its key, if it is of the resource's type. */
enum class CacheReader(private val type: Class<*>) {
    homePage(HomePage::class.java),
    auctions(List::class.java);

    fun read(cache: ResourceCache, key: String): Any? = cache.get(key)?.takeIf { type.isInstance(it) }
}
