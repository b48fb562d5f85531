/*
 * Contract for a bitmap memory cache: key lookup, storing with extras, and level-based trimming.
 */
package memory.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface BitmapCache
{
     CacheValue get2(MemoryCache.Key key);

     void set(MemoryCache.Key key, Bitmap bitmap, Map exts);

     void trimMemory(int level);
 }
