/*
 * Binds SiteBannerItem to a real inflated text-banner layout and checks what the user sees and can
 * tap. The banner text shows with its markup removed, and the card colour is chosen by BannerType.
 * The row opens the banner only when it has a link, while the close icon always dismisses it. It
 * also checks the list-diff rules, with taps recorded by two callback objects that store the
 * banner they receive.
 */
package app.auction.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.CardItemBinding
import banners.Banner
import banners.BannerType
import callbacks.BooleanAction
import nl.brasario.auctionplatform.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The text banner row: its colour tells the banner's reach, a link makes it open, and its close icon dismisses it. */
@RunWith(RobolectricTestRunner::class)
class SiteBannerItemTest {
    private val opened = mutableListOf<Any?>()
    private val dismissed = mutableListOf<Any?>()
    /**
     * Each callback records its argument; its return value is the result of the list add and the
     * tests never read it.
     */
    private val onOpen = object : BooleanAction { override fun invoke(p1: Any?): Any? = opened.add(p1) }
    private val onDismiss = object : BooleanAction { override fun invoke(p1: Any?): Any? = dismissed.add(p1) }

    private fun bound(item: SiteBannerItem): CardItemBinding {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Inflated with a parent so layout params apply, but not attached, so the returned root is
        // the card itself.
        val root = LayoutInflater.from(context).inflate(R.layout.item_text_banner, FrameLayout(context), false)
        // The root must be a CardView; the other views are looked up by id and passed in the order
        // the binding's constructor takes them.
        val binding = CardItemBinding(null, root, root as CardView, root.findViewById<TextView>(R.id.content_layout),
            root.findViewById<ImageView>(R.id.avatar_view), root.findViewById<ImageView>(R.id.card_item_2))
        item.bind(binding, 0)
        return binding
    }

    @Test
    fun aLinkedBannerOpensOnATapAndItsCloseIconDismissesIt() {
        val banner = Banner("b1", "sale", "<b>Sale</b> today", "https://example.test/sale", null)
        val binding = bound(SiteBannerItem(banner, BannerType.ALL, onOpen, onDismiss))

        // The bold tag in the html is rendered away, leaving only the text.
        assertEquals("Sale today", binding.titleText.text.toString())
        assertEquals(ContextCompat.getColor(binding.root.context, R.color.banner_background_all),
            binding.card.cardBackgroundColor.defaultColor)
        binding.root.performClick()
        binding.badge.performClick()
        binding.image.performClick()
        // The row tap and the badge tap each open the banner once; the close icon only dismisses
        // it.
        assertEquals(listOf<Any?>(banner, banner), opened)
        assertEquals(listOf<Any?>(banner), dismissed)
    }

    @Test
    fun aBannerWithoutLinkOnlyDismisses() {
        val banner = Banner("b2", "notice", "Closed on Sunday", "", null)
        val binding = bound(SiteBannerItem(banner, BannerType.HOME, onOpen, onDismiss))

        assertEquals(ContextCompat.getColor(binding.root.context, R.color.banner_background_home),
            binding.card.cardBackgroundColor.defaultColor)
        // With an empty link the row gets no click listener at all, while the close icon still has
        // one.
        assertFalse(binding.root.hasOnClickListeners())
        assertTrue(binding.image.hasOnClickListeners())
    }

    @Test
    fun rowsAreTheSameForTheSameBannerAndTypeAndUnchangedWhileTheTypeStays() {
        val banner = Banner("b1", "sale", "Sale", "", null)
        val row = SiteBannerItem(banner, BannerType.ALL, onOpen, onDismiss)
        assertTrue(row.areItemsTheSame(SiteBannerItem(banner.copy(), BannerType.ALL, onOpen, onDismiss)))
        assertFalse(row.areItemsTheSame(SiteBannerItem(banner, BannerType.HOME, onOpen, onDismiss)))
        // A changed html still counts as the same contents while the banner type stays the same.
        assertTrue(row.areContentsTheSame(SiteBannerItem(banner.copy(html = "Sale!"), BannerType.ALL, onOpen, onDismiss)))
    }
}
