package bitmapcache

import android.graphics.Bitmap

/** An entry of the strong bitmap cache: the bitmap, its extras and the bytes it counts for. */
class CachedBitmap(val bitmap: Bitmap, val extras: Map<String, *>, val size: Int)
