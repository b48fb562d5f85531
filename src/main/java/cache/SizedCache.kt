package cache

import androidx.collection.LruCache

/** A cache of at most maxSize entries' worth, evicting the least recently used; kind tells what it holds. */
class SizedCache(maxSize: Int, val kind: Int) : LruCache<Any, Any>(maxSize)
