/*
 * Checks the image-tap handler of the auction detail page without starting the fragment. The test
 * wires a SingleAuctionDetailFragment to a view model that holds a fresh Navigator and gives
 * AuctionDetailSections an auction with two images. It then invokes DispatchLambda kind 20 with
 * the second image and reads the event the navigator recorded. The event has to target the image
 * carousel, with the full image list and position 1.
 */
package app.dispatch2

import app.auction.items.AuctionDetailSections
import app.auction.mapper.AuctionDetail
import app.auctiondetail.ui.AuctionDetailItemCallbacks
import app.auctiondetail.ui.AuctionDetailViewModel
import app.observer.ActionWrapper
import app.ui.resource.CdnResource
import carousel.ImageCarouselFragmentArgs
import com.brasario.models.common.CdnImage
import java.util.Date
import navigation.MessageResource
import navigation.Navigator
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The detail page's image tap (DispatchLambda kind 20): the page's images open in the carousel at the tapped one. */
@RunWith(RobolectricTestRunner::class)
class DetailImageTapTest {
    @Test
    fun aTappedImageOpensTheCarouselAtIt() {
        // The page's view model, which its graph builds, stands here only for its navigator.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates the view model without running any constructor, so none of its
        // dependencies are needed; only the navigator field is set afterwards.
        val model = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, AuctionDetailViewModel::class.java)
        val navigator = Navigator()
        AuctionDetailViewModel::class.java.getField("navigator").apply { isAccessible = true }.set(model, navigator)
        val fragment = SingleAuctionDetailFragment()
        // The fragment's private viewModel field is set directly, so its callbacks reach this
        // navigator.
        SingleAuctionDetailFragment::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.set(fragment, model)

        val images = listOf(CdnImage(emptyList(), "front", "a"), CdnImage(emptyList(), "back", "b"))
        val sections = AuctionDetailSections(null, AuctionDetailItemCallbacks(fragment))
        // The images and the lot identifiers are what the tap uses; every other argument is filled
        // with null, empty or false values.
        sections.auction = AuctionDetail("e1", "p1", "Lot", null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, images, null, null, null, "l1", null, null, null, null, null, Date(), "/l1", emptyList<app.auction.mapper.BidRecord>(), false, null, false, "",
            false, false, false, null, null, null, null, null, null, null, null)

        // A tap on images[1] should open the carousel at index 1.
        DispatchLambda(20, sections).invoke(CdnResource(images[1]))

        // The navigator publishes the event wrapped in an ActionWrapper, whose content is the
        // MessageResource with the destination and its arguments.
        val event = (navigator.navigationEvents.value as ActionWrapper<*>).content as MessageResource
        assertEquals(R.id.image_carousel_fragment, event.destinationId)
        val args = ImageCarouselFragmentArgs.fromBundle(event.arguments)
        assertEquals(1, args.position)
        assertEquals(images, args.images.toList())
    }
}
