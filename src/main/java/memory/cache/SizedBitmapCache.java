/*
 * Bitmap cache contract whose inserts carry an explicit size, beside key lookup and level-based
 * trimming.
 */
package memory.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface SizedBitmapCache {
     CacheValue get(MemoryCache.Key key);

    void setWithSize(MemoryCache.Key key, Bitmap bitmap, Map<String, ?> extras, int size);

    void trimMemory(int level);
}
