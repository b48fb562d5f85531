package bitmaps

import android.graphics.Bitmap

/** Byte sizes of bitmaps as the memory caches count them. */
object BitmapSizes {
    /** The bytes the bitmap's pixels take in memory. */
    @JvmStatic
    fun allocationByteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
