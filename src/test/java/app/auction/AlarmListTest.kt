/*
 * Drives the alarm list of AuctionViewModel from a fake alarm flow and checks the rows it
 * publishes. Alarms are ordered by closing time and marked if their product is a favourite; an
 * empty list gives a single no-alarms row, and a failed read gives a single failure row. The
 * repository and favourites service are dynamic proxies, and rows are gathered by observing the
 * view model's results while draining the main looper.
 */
package app.auction

import alarm2.AlarmRepository
import android.os.Looper
import app.auction.state.AuctionSnapshot
import app.navigation.DeepLinkBuilder
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.HammerResponse
import dialogs.DialogController
import fetch.FavoritesStore
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import navigation.Navigator
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity
import nl.brasario.auctionplatform.features.alarm.presentation.ViewModelItem
import nl.brasario.auctionplatform.features.favorites.FavoritesApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stream.AuctionStreamSource

@RunWith(RobolectricTestRunner::class)
class AlarmListTest {
    /**
     * The favourites service proxy answers getFavoriteErpIds with the single id "e2" and every
     * other call with an empty response, so only alarm 2 starts as a favourite.
     */
    private val favorites = FavoritesStore(Proxy.newProxyInstance(FavoritesApiService::class.java.classLoader, arrayOf(FavoritesApiService::class.java)) { _, method, _ ->
        if (method.name == "getFavoriteErpIds") HammerObjectResponse(listOf("e2")) else HammerResponse()
    } as FavoritesApiService)

    /**
     * Alarm id "2" becomes lot "l2" and product "e2"; closes is the closing time in ms, which
     * decides the row order.
     */
    private fun alarm(id: String, closes: Long) = AlarmEntity("l$id", "e$id", Date(closes), "Lot $id", "/lot$id", null)

    private fun viewModel(alarms: Flow<List<AlarmEntity>>): AuctionViewModel {
        // Only observeAlarms is answered; any other repository call gets null.
        val repository = Proxy.newProxyInstance(AlarmRepository::class.java.classLoader, arrayOf(AlarmRepository::class.java)) { _, method, _ ->
            if (method.name == "observeAlarms") alarms else null
        } as AlarmRepository
        return AuctionViewModel(DeepLinkBuilder(repository, null, favorites, null), AuctionStreamSource(null), DialogController(), Navigator(), null, AuctionSnapshot())
    }

    private fun rowsOf(viewModel: AuctionViewModel): List<List<ViewModelItem>> {
        val seen = ArrayList<List<ViewModelItem>>()
        // Every published list is kept in order, so the last element is the current set of rows.
        viewModel.results.observeForever { seen.add(it) }
        // Runs the queued main-thread work so the flow is collected before the rows are returned.
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun alarmsShowSoonestFirstWithTheirFavouriteMarkAndAnEmptySetShowsTheNoAlarmsRow() {
        val alarms = MutableStateFlow(listOf(alarm("1", 3000L), alarm("2", 1000L), alarm("3", 2000L)))
        val viewModel = viewModel(alarms)
        val rows = rowsOf(viewModel)
        // Closing times 3000, 1000 and 2000 come out as alarms 2, 3, 1, and only alarm 2 (product
        // e2) carries the favourite mark.
        assertEquals(listOf(ViewModelItem.Alarm(alarm("2", 1000L), true), ViewModelItem.Alarm(alarm("3", 2000L), false), ViewModelItem.Alarm(alarm("1", 3000L), false)), rows.last())

        viewModel.toggleFavorite(alarm("3", 2000L), true)
        alarms.value = emptyList()
        shadowOf(Looper.getMainLooper()).idle()
        // The toggle adds e3 to the store's favourites alongside the e2 loaded at the start.
        assertEquals(setOf("e2", "e3"), favorites.favorites.value)
        assertEquals(listOf(ViewModelItem.NoAlarms), rows.last())
    }

    @Test
    fun aFailedReadShowsTheRowThatTriesAgain() {
        val rows = rowsOf(viewModel(flow { throw IOException("disk") }))
        // The failing flow yields exactly one emission, the Failed row, with no other list before
        // it.
        assertEquals(listOf(listOf(ViewModelItem.Failed)), rows)
    }
}
