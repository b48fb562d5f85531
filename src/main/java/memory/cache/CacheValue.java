/*
 * Immutable pair of a cached bitmap and its extras map, with equality over both fields through
 * m_2.a.
 */
package memory.cache;

import Db.m_2;

import android.graphics.Bitmap;

import java.util.Map;

public final class CacheValue
{
    public final Bitmap bitmap;

    public final Map<String, ?> extras;

    public CacheValue(Bitmap bitmap, Map<String, ?> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public final int hashCode()
    {
        // Calls hashCode on both fields, so hashing needs both non-null; the result is 31 times
        // the bitmap hash plus the extras hash.
        int result = 31 * bitmap.hashCode();
        return result + extras.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + bitmap + ", extras=" + extras + ")";
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof CacheValue)) {
            return false;
        }

        return m_2.a(bitmap, ((CacheValue) other).bitmap) && m_2.a(extras, ((CacheValue) other).extras);
    }
}
