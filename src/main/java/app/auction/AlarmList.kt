@file:JvmName("AlarmList")

package app.auction

import alarm2.AlarmRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import fetch.FavoritesStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.alarm.database.AlarmEntity
import nl.brasario.auctionplatform.features.alarm.presentation.ViewModelItem

/**
 * The alarm list's rows, read again each time [AuctionViewModel.trigger] is set: the auctions with
 * an alarm (the soonest to close first), each marked when it is a favourite, or the row for none;
 * a failed read gives the row that tries again. The alarms come from the alarm repository and the
 * favourites from the favourites store that the view model's holder keeps.
 */
fun results(viewModel: AuctionViewModel): LiveData<List<ViewModelItem>> = viewModel.trigger.switchMap {
    val alarms = (viewModel.savedState.context as AlarmRepository).observeAlarms()
    val favorites = favoritesOf(viewModel)
    val favoriteIds = favorites.favorites.onStart {
        // Favourites that cannot be loaded (signed out, offline) mark none; the alarms still show.
        try {
            favorites.loadFavorites(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
    alarms.combine(favoriteIds) { set, ids ->
        val rows = set.sortedBy { it.expiryTime }.map { ViewModelItem.Alarm(it, it.erpId in ids.orEmpty()) }
        rows.ifEmpty { listOf(ViewModelItem.NoAlarms) }
    }
        .catch { emit(listOf(ViewModelItem.Failed)) }
        .asLiveData(viewModel.viewModelScope.coroutineContext)
}

/** Makes the alarm's product a favourite, or no longer one. */
fun toggleFavorite(viewModel: AuctionViewModel, alarm: AlarmEntity, favorite: Boolean) {
    val favorites = favoritesOf(viewModel)
    viewModel.viewModelScope.launch {
        if (favorite) favorites.addFavorite(alarm.erpId) else favorites.removeFavorite(alarm.erpId)
    }
}

private fun favoritesOf(viewModel: AuctionViewModel) = viewModel.savedState.graph as FavoritesStore
