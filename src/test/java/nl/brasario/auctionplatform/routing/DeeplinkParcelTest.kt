/*
 * Writes deeplink values into a Parcel and reads them back, checking that equality survives,
 * including for null fields and for a null versus an empty parameter map.
 */
package nl.brasario.auctionplatform.routing

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeeplinkParcelTest {

    private fun <T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        // Rewinds to the start so the read begins at the value just written.
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return parcel.readParcelable<T>(javaClass.classLoader) as T
    }

    @Test
    fun deeplinksSurviveAParcelWithTheirNullableFields() {
        val product = ProductDeeplink(mapOf("utm" to "mail"), "erp-1", null, "phones")
        assertEquals(product, roundTrip(product))
        val search = SearchDeeplink(null, "bike")
        assertEquals(search, roundTrip(search))
    }

    @Test
    fun aNullAndAnEmptyParameterMapStayApart() {
        val withNull = roundTrip(SearchDeeplink(null, "bike"))
        val withEmpty = roundTrip(SearchDeeplink(emptyMap(), "bike"))
        // The two values differ only in their map, so inequality here means the parcel keeps null
        // apart from empty.
        assertNotEquals(withNull, withEmpty)
    }
}
