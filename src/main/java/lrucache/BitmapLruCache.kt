package lrucache

import androidx.collection.LruCache
import app.platform.PlatformAdapter
import bitmapcache.CachedBitmap
import coil.memory.MemoryCache
import memory.cache.SizedBitmapCache

/**
 * The strong bitmap cache of a PlatformAdapter memory cache: at most maxSize bytes of bitmaps; an
 * entry evicted to make room moves to the adapter's weak cache.
 */
class BitmapLruCache(maxSize: Int, private val owner: PlatformAdapter) : LruCache<MemoryCache.Key, CachedBitmap>(maxSize) {

    override fun sizeOf(key: MemoryCache.Key, value: CachedBitmap): Int = value.size

    override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: CachedBitmap, newValue: CachedBitmap?) {
        if (evicted) {
            (owner._val as SizedBitmapCache).setWithSize(key, oldValue.bitmap, oldValue.extras, oldValue.size)
        }
    }
}
