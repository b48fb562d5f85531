/*
 * Drives the category view model end to end on Robolectric. Each test builds the real repository
 * over API interfaces answered by reflection proxies, then selects a category. It runs the main
 * looper until idle and reads what the view model posted to pageResults. The categories proxy
 * answers the tree request with one fixed tree and routes every other call to the test's details
 * lambda, logging that call's first argument in tags. Paged auctions are read by collecting the
 * page's flow into a PagingDataPresenter inside MainScope, which needs another idle pass before
 * its snapshot holds items.
 */
package app.category

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import app.auction.mapper.Auction
import app.auction.ui.ErrorResult
import app.auction.ui.SuccessResult
import app.category3.CategoryDependencies
import app.category6.CategoryRepository
import app.messaging.AppDelegate
import app.socket.AuctionSocket
import app.socket.LotDataSource
import app.user.repository.UserRepository
import bidding.PlaceBidUseCase
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.auction.api.AuctionResponse
import com.brasario.models.auction.category.Category
import com.brasario.models.auction.category.api.CategoryDetailsResponse
import com.brasario.models.auction.category.api.CategoryResponse
import com.brasario.models.auction.product.api.Product
import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import crash.CrashReporter
import datasource.CategoriesDataSource
import io.socket.client.IO
import io.socket.client.Manager
import java.lang.reflect.Proxy
import java.net.URI
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import messages.SocketMessage
import nl.brasario.auctionplatform.features.auctiondetail.AuctionDetailApiService
import nl.brasario.auctionplatform.features.categories.CategoriesApiService
import nl.brasario.auctionplatform.features.category.model.CategoryPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import time.ServerTimeSource
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** The category screen's page load: a chosen category's page, its place in the category tree and its auctions. */
@RunWith(RobolectricTestRunner::class)
class CategoryPageLoadTest {
    /**
     * First argument of each non-tree categories call, in call order; a null entry means the call
     * went out with no tag.
     */
    private val tags = mutableListOf<String?>()

    /**
     * Returns an object implementing the interface type whose every method call is handed to
     * answer as the method name and arguments. Whatever answer returns becomes the call's result,
     * so the lambda at each call site decides the whole behaviour of that API.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * Assembles a CategoryViewModel over the real repository, data sources and bid use case; only
     * the API interfaces, the socket and the user service are answered here. details supplies the
     * reply for every categories call except getCategories.
     */
    private fun viewModel(details: (Array<Any?>) -> Any?): CategoryViewModel {
        val categories = proxy(CategoriesApiService::class.java) { name, args ->
            if (name == "getCategories") {
                // The tree every test sees: Electronics (c1) with Phones (c2) and Tablets (c3) as
                // its sub-menus. The leaf test finds Phones' parent and pills here.
                HammerListResponse(listOf(CategoryResponse("Electronics", "electronics", "c1", 3, listOf(
                    CategoryResponse("Phones", "phones", "c2", 2, null, "/electronics/phones"),
                    CategoryResponse("Tablets", "tablets", "c3", 1, null, "/electronics/tablets"),
                ), "/electronics")))
            } else {
                // Cast to String? so that a call made without a tag, as for the all-auctions page,
                // is logged as null instead of failing the cast.
                tags += args[0] as String?
                details(args)
            }
        }
        // Lot detail lookups answer with an empty list.
        val lots = proxy(AuctionDetailApiService::class.java) { _, _ -> HammerListResponse<Any>(emptyList()) }
        // Server time is fixed at zero milliseconds, before the 60_000 expiry of every lot built
        // by lot().
        val repository = CategoryRepository(CategoriesDataSource(categories), LotDataSource(socket()), PlaceBidUseCase(lots),
            ServerTimeSource { Date(0L) }, CrashReporter(), AppDelegate(null, null))
        // The user service answers every call with null.
        val users = UserRepository(UserServiceWrapper(proxy(UserApiService::class.java) { _, _ -> null }),
            LocalDataSource(ApplicationProvider.getApplicationContext()))
        // Only the category dependencies are given; every other constructor argument is null.
        return CategoryViewModel(CategoryDependencies(users, null, repository), null, null, null, null, null, null, null, null)
    }

    /** An unconnected socket: the repository holds the lot source but doesn't use it here. */
    private fun socket(): AuctionSocket {
        // The same options object, with its socket path, goes to both the Manager and the socket
        // built from it.
        val options = IO.Options().apply { path = "/ws/" }
        val owner = object : LifecycleOwner {
            // createUnsafe builds a registry that skips the main-thread check on lifecycle
            // changes.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // Throws on any read or write, so parsing or sending a socket message during these tests
        // fails at once instead of passing unnoticed.
        val unread = object : JsonAdapter<SocketMessage>() {
            override fun fromJson(reader: JsonReader): SocketMessage? = throw UnsupportedOperationException()
            override fun toJson(writer: JsonWriter, value: SocketMessage?) = throw UnsupportedOperationException()
        }
        // The Handler is bound to the main looper, the same one that idle() drains.
        return AuctionSocket(cb.r_2(Manager(URI.create("http://localhost/"), options), "/", options), Handler(Looper.getMainLooper()),
            M9.M_2(Moshi.Builder().add(SocketMessage::class.java, unread).build()), owner, CrashReporter())
    }

    /**
     * Ids follow from id: lot("1") has product p1, ERP id e1 and url /1, and it expires at 60_000
     * ms.
     */
    private fun lot(id: String) = AuctionResponse(
        lotId = id, productId = "p$id", product = Product(erpProductId = "e$id", productId = "p$id", title = "Lot $id"),
        tsExpires = Date(60_000L), url = "/$id",
    )

    /**
     * Runs the tasks queued on the main looper; tests call it after each step that posts work
     * there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aLeafPageShowsItsSiblingsAndItsAuctions() {
        // Details for Phones: no children and Electronics as its parent, so the page comes out as
        // a leaf.
        val phones = CategoryDetailsResponse.Category("Phones", "phones", "c2", emptyList(),
            CategoryDetailsResponse.Category.ChildCategory("Electronics", "electronics", "c1", "/electronics"), "/electronics/phones")
        // Two lots, and true as the third argument; the page's hasAuctionOnMap is asserted true
        // below.
        val model = viewModel { HammerObjectResponse(CategoryDetailsResponse(phones, CategoryDetailsResponse.Blocks(listOf(lot("1"), lot("2"))), true, null)) }
        val results = mutableListOf<Any?>()
        // observeForever needs no lifecycle owner, so results receives every value posted.
        model.pageResults.observeForever { results += it }

        model.selectedCategory.l(Category("c2", "phones", "Phones", 2, emptyList(), "/electronics/phones"))
        idle()

        // single() asserts that exactly one value was posted for one selection.
        val page = (results.single() as SuccessResult).data as CategoryPage
        // Exactly one details call went out, carrying the chosen category's tag.
        assertEquals(listOf<String?>("phones"), tags)
        assertEquals(CategoryPage.CategoryType.LEAF, page.categoryType)
        assertEquals("electronics", page.parentCategory?.tag)
        // A leaf's header pills are its parent's sub-categories, itself among them.
        assertEquals(listOf("phones", "tablets"), page.pillCategories.map { it.tag })
        assertEquals("Phones", page.listingName)
        assertTrue(page.hasAuctionOnMap)

        // A presenter that ignores change events; its snapshot still holds whatever collectFrom
        // has loaded.
        val shown = object : PagingDataPresenter<Any>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {}
        }
        val scope = MainScope()
        @Suppress("UNCHECKED_CAST")
        scope.launch { page.auctions.collectLatest { shown.collectFrom(it as PagingData<Any>) } }
        idle()
        assertEquals(listOf("1", "2"), shown.snapshot().items.map { (it as Auction).lotId })
        scope.cancel()

        // The parent category opens from the loaded page.
        assertTrue(model.openParentCategory())
    }

    @Test
    fun aCategoryWithMoreLotsThanOneServerPageShowsTheNextPage() {
        // Answers by the page number in the third argument: page 1 holds 25 lots, page 2 one more,
        // and any later page none.
        val model = viewModel { args ->
            val lots = when (args[2]) { 1 -> (1..25).map { lot("$it") }; 2 -> listOf(lot("26")); else -> emptyList() }
            HammerObjectResponse(CategoryDetailsResponse(null, CategoryDetailsResponse.Blocks(lots), false, null))
        }
        val results = mutableListOf<Any?>()
        model.pageResults.observeForever { results += it }
        model.selectedCategory.l(Category("all", "all", "All", null, emptyList(), "/"))
        idle()

        val shown = object : PagingDataPresenter<Any>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {}
        }
        val scope = MainScope()
        @Suppress("UNCHECKED_CAST")
        scope.launch { ((results.last() as SuccessResult).data as CategoryPage).auctions.collectLatest { shown.collectFrom(it as PagingData<Any>) } }
        idle()
        // Reading the last item sends the presenter an access hint at the end of the list, which
        // makes paging ask for the next page; the following idle() lets it arrive.
        shown[shown.size - 1]
        idle()
        // 26 lots in order: 25 from page 1, then lot 26 from page 2.
        assertEquals((1..26).map { "$it" }, shown.snapshot().items.map { (it as Auction).lotId })
        scope.cancel()
    }

    @Test
    fun theAllAuctionsPageIsTheRootAndAFailedLoadIsAnError() {
        // Set to true midway so that the second load throws from the details call.
        var fail = false
        val model = viewModel { if (fail) throw IllegalStateException("offline") else HammerObjectResponse(CategoryDetailsResponse(null, CategoryDetailsResponse.Blocks(emptyList()), false, null)) }
        val results = mutableListOf<Any?>()
        model.pageResults.observeForever { results += it }

        model.selectedCategory.l(Category("all", "all", "All", null, emptyList(), "/"))
        idle()
        val page = (results.last() as SuccessResult).data as CategoryPage
        // "all" goes out as no tag; the root's menu is the tree's top.
        assertEquals(listOf<String?>(null), tags)
        assertEquals(CategoryPage.CategoryType.ROOT, page.categoryType)
        assertEquals(listOf("electronics"), page.menuCategories.map { it.tag })

        fail = true
        // Changing the sort mode starts a new load. With fail set that load throws, and the
        // exception reaches pageResults as an ErrorResult carrying its message.
        model.sortingModeState.value = nl.brasario.auctionplatform.features.category.model.SortingMode.POPULARITY
        idle()
        assertEquals("offline", ((results.last() as ErrorResult).exception).message)
    }
}
