package app.recent

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.auction.mapper.Auction
import app.auction.ui.SuccessResult
import app.auctiondetail.ui.AuctionDetailViewModel
import app.auctiondetail.ui.AuctionParameter
import app.home2.HomeViewModel
import app.injection.AppComponent
import app.injection.ProviderHolder
import app.injection.ServiceProviders
import app.injection.SwitchingProvider
import app.ui3.AuctionMapper
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.features.home.model.HomePage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.await
import testsupport.registerAnn
import testsupport.startServer

/** A lot the customer has viewed and marks on home is listed among her favourites (the recent screen's), and goes when unmarked. */
@RunWith(RobolectricTestRunner::class)
class FavouritesListTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun aLotMarkedOnHomeIsAFavouriteUntilUnmarked() {
        val component = ApplicationProvider.getApplicationContext<AuctionPlatformApp>().generatedComponent() as AppComponent
        registerAnn(component)
        // Each call builds a retained component and asks the switching provider for the given id;
        // callers cast the result to the view model that id yields.
        fun screen(id: Int) = SwitchingProvider(component, ServiceProviders(component,
            component.retainedComponentBuilders.get().build() as ProviderHolder, null, SavedStateHandle()), id).get()
        val home = screen(27) as HomeViewModel
        home.homePageState.observeForever {}
        home.loadHome()
        // Waits for a successful home page whose auction of the day has the wanted favorite flag;
        // the checks after each toggle rely on this wait to see its effect.
        fun card(favorite: Boolean) = await { ((home.homePageState.d() as? SuccessResult)?.data as HomePage?)?.auctionOfTheDay?.takeIf { it.favorite == favorite } }!!
        // Asks for the recent screen's model on each call and observes its items so that they
        // load.
        fun favourites() = (screen(53) as RecentAuctionsViewModel).items.let { items ->
            items.observeForever {}
            await { ((items.value as? SuccessResult)?.data as RecentsViewData?)?.favorites }!!.map { (it as Auction).lotId }
        }
        val lot = card(false)
        // The customer opens the lot's detail page, which records it as viewed.
        (screen(64) as AuctionDetailViewModel).handleAction(AuctionParameter(lot.erpProductId, lot.productId, null))

        // The card taken before the toggle is mapped to its mini form. After the toggle, the
        // card's flag turns true and the favourites list holds just that lot.
        home.toggleFavorite(AuctionMapper.toAuctionMini(lot))
        val marked = card(true)
        assertEquals(listOf(lot.lotId), favourites())
        // Unmarking uses the updated card, then waits for the flag to be false before expecting an
        // empty list.
        home.toggleFavorite(AuctionMapper.toAuctionMini(marked))
        card(false)
        assertEquals(emptyList<String>(), favourites())
    }
}
