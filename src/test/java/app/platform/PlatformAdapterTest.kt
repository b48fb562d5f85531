package app.platform

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.TextView
import coil.memory.MemoryCache
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import mapitems.MapMarkerItem
import memory.cache.CacheValue
import memory.cache.SizedBitmapCache
import nl.brasario.auctionplatform.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlatformAdapterTest {

    private class WeakCache : SizedBitmapCache {
        val entries = HashMap<MemoryCache.Key, Int>()
        override fun get(key: MemoryCache.Key): CacheValue? = null
        override fun setWithSize(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, *>, size: Int) {
            entries[key] = size
        }
        override fun trimMemory(level: Int) {}
    }

    /** The bitmap memory cache keeps what fits, hands a too-large bitmap to the weak cache, and empties on a background trim. */
    @Test
    fun memoryCacheStoresFitsAndTrims() {
        val weak = WeakCache()
        val small = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        val cache = PlatformAdapter(small.allocationByteCount * 2, weak)
        cache.set(MemoryCache.Key("a"), small, emptyMap<String, Any>())
        assertSame(small, cache.get2(MemoryCache.Key("a"))!!.bitmap)

        cache.set(MemoryCache.Key("big"), Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888), emptyMap<String, Any>())
        assertNull(cache.get2(MemoryCache.Key("big")))
        assertEquals(3600, weak.entries[MemoryCache.Key("big")])

        cache.trimMemory(40)
        assertNull(cache.get2(MemoryCache.Key("a")))
        assertEquals(small.allocationByteCount, weak.entries[MemoryCache.Key("a")])
    }

    /** A map marker at position (the maps library's marker over a delegate that knows only its position). */
    private fun marker(position: LatLng): Marker {
        val delegate = com.google.android.gms.internal.maps.zzah::class.java
        return Marker(Proxy.newProxyInstance(delegate.classLoader, arrayOf(delegate)) { _, method, _ ->
            if (method.returnType == LatLng::class.java) position else null
        } as com.google.android.gms.internal.maps.zzah)
    }

    /** A marker's info window shows the title and address of the item at its position; a marker with no item has none. */
    @Test
    fun infoWindowShowsTheItemAtTheMarker() {
        val adapter = PlatformAdapter(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        adapter.expected = listOf(MapMarkerItem(LatLng(52.0, 5.0), "Utrecht", "Stationsplein 1"))
        val view = adapter.getInfoContents(marker(LatLng(52.0, 5.0)))!!
        assertEquals("Utrecht", view.findViewById<TextView>(R.id.second_text).text.toString())
        assertEquals("Stationsplein 1", view.findViewById<TextView>(R.id.address).text.toString())
        assertNull(adapter.getInfoWindow(marker(LatLng(52.0, 5.0))))
        assertNull(adapter.getInfoContents(marker(LatLng(0.0, 0.0))))
    }
}
