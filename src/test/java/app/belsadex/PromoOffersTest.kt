/*
 * Takes the first promo from a view model built with no dependencies, then inflates and binds each
 * offer row. It checks that every row has an icon and that the texts match the three feature
 * strings in order.
 */
package app.belsadex

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.feature.adapter.FeatureItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification promo lists what push notifications bring, each row an icon and its text. */
@RunWith(RobolectricTestRunner::class)
class PromoOffersTest {
    @Test
    fun thePromoListsItsThreeFeatureRows() = runBlocking {
        val offers = BelsaDexViewModel(null, null).promoToShow.first().offers
        val context = ApplicationProvider.getApplicationContext<Context>()
        val texts = offers.map { offer ->
            val row = offer as FeatureItem
            // Inflating with the FrameLayout as parent but without attaching gives the row its
            // layout params without adding it to any view.
            val view = LayoutInflater.from(context).inflate(row.layoutRes, FrameLayout(context), false)
            row.bind(row.createViewHolder(view), 0)
            assertNotNull(view.findViewById<ImageView>(R.id.ivFeature).drawable)
            view.findViewById<TextView>(R.id.tvFeature).text.toString()
        }
        // The order of the list is checked, not just its contents.
        assertEquals(listOf(R.string.promo_feature_outbid, R.string.promo_feature_closing, R.string.promo_feature_offers)
            .map { context.getString(it) }, texts)
    }
}
