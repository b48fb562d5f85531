// Kinds of SwitchSuspendLambda that no file of the tree builds, moved out of SwitchSuspendLambda.kt verbatim:
// the lot, user, account and refresh merges of another version of the lot screens (RegisterLotListener, in part
// 1a's left-out files), the outbid and area-auction flows, the listing pager, the category store, paging events
// and the generic two-to-four-argument combiners. Left out of the build for good (see README).
package app.coroutines

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.account.AccountEventsLambda
import app.account.login.DelayedRefresh
import app.account.ResultMapLambda
import app.account.login.RegisterLotListener
import alarm.AppComponentHolder
import app.auction.state.NoOutbid
import app.auction.state.OutbidEvent
import app.category6.CategoryRepository
import app.category3.CategoryDependencies
import app.categorysearch.BooleanAction
import app.categorystore.CategoryStore
import app.categorystore.CategoryStoreLambda
import app.data.LoadResult
import app.flow.MappedFlow
import app.flow.OperatorFlow
import app.flow.WrappedFlow
import app.freshchat.FreshchatManager
import app.freshchat.UnreadCountCollector
import app.category.DelegatingFlow
import app.home3.JalviRioViewModel
import app.jalvirio.data.AreaAuctionsLambda
import app.lambdas.SourceFactoryLambda
import app.listing.ListingViewModel
import app.messaging.AppDelegate
import app.outbid.OutbidCombineLambda
import app.outbid.OutbidLotsLambda
import app.paging.PagingEvent
import app.paging.PagingHost
import app.paging.PagingUpdate
import app.preferences.PreferencesRepository
import app.settings.PhoneExtensionResolver
import app.socket.LotDataSource
import app.sourceflows.SourceFlows
import app.user.repository.UserRepository
import app.userflows.UserFlows
import com.brasario.models.common.user.User
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import nl.brasario.auctionplatform.features.jalvirio.model.JalviRioScreenState
import nl.brasario.auctionplatform.features.locationdialog.model.CategoryLocation

/**
 * The moved kinds' bodies, as they stood in [SwitchSuspendLambda.invoke]. Bodies 5, 9 and 19 return whether the
 * upstream flow should keep going; the others return [Unit].
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun switchSuspendLambdaLibraryCopy(
    caseId: Int,
    captured: Any?,
    collector: FlowCollector<Any?>,
    input: Any?,
): Any? {
    // The body is picked by caseId alone, and captured and input are cast to the types that body
    // expects, so a mismatched pair fails with ClassCastException at the first cast. Any id with
    // no branch here (for example 1, 2, 16, 17, or anything above 20) reaches the else branch and
    // throws IllegalArgumentException.
    return when (caseId) {
        0 -> {
            val items = input as List<*>
            val holder = captured as RegisterLotListener
            val users = (holder.second as UserRepository).userFlow()
            // Checks for cancellation before subscribing to the user flow, so an already cancelled
            // caller throws CancellationException here instead of starting a collection.
            currentCoroutineContext().ensureActive()
            // collect suspends until the user flow completes, and each user is handed to a
            // ForwardingCollector built from the downstream collector, the item list, the holder
            // and 0.
            users.collect(ForwardingCollector(collector, items, holder, 0))
        }
        3 -> {
            // A null user yields a flow of one null value rather than the store's flow, so the
            // downstream still receives a value in that case.
            val flowToEmit: Flow<Any?> = if (input as User? != null) {
                val store = (captured as CategoryDependencies).categoryStore
                flow(CategoryStoreLambda(true, store, false, null))
            } else {
                flowOf(null)
            }
            // emitAll suspends until the chosen flow completes and forwards each of its values in
            // order.
            collector.emitAll(flowToEmit)
        }
        4 -> {
            val ids = input as List<*>
            val holder = captured as AppComponentHolder
            // The holder's fourth, fifth and third slots must hold a LotDataSource, a
            // CategoryStore and a UserRepository, or the casts below throw.
            val lotsFlow = SourceFlows.fromSource(holder.fourth as LotDataSource, OutbidLotsLambda(ids, null), true)
            val combine = OutbidCombineLambda(3, 0, null)
            val combined = UserFlows.combineWithUser(
                lotsFlow,
                holder.fifth as CategoryStore,
                holder.third as UserRepository,
                combine,
            )
            // Each list of ids is forwarded in full through the combined lot-and-user flow before
            // this body returns.
            collector.emitAll(combined)
        }
        5 -> {
            // The value is always passed on before the flag is read. The result is true (keep
            // going) while the AtomicBoolean is false; once the flag is set, this value is still
            // emitted and false is returned.
            collector.emit(input)
            !(captured as AtomicBoolean).get()
        }
        6 -> {
            val api = (captured as ListingViewModel).dependencies.api
            // Pages hold 8 items with no placeholders, and 25 is handed separately to the source
            // factory along with the api.
            val config = PagingConfig(pageSize = 8, enablePlaceholders = false)
            val pager = Pager(config, pagingSourceFactory = SourceFactoryLambda(25, api))
            // Each run of this body builds a new Pager, so paging starts again from its first load
            // every time.
            collector.emitAll(pager.flow)
        }
        7 -> {
            val location = input as CategoryLocation
            val viewModel = captured as JalviRioViewModel
            // The screen state becomes Loading for the new location before the auctions flow is
            // collected, so it stays Loading until that flow emits a new state.
            viewModel.screenState.update { JalviRioScreenState.Loading(location) }
            val repository = viewModel.auctionsRepository
            val loader = AreaAuctionsLambda(repository, location, null)
            val auctionsFlow = flow(loader)
            collector.emitAll(auctionsFlow)
        }
        8 -> {
            val user = input as User
            val userFlow = ((captured as AppDelegate).second as PhoneExtensionResolver).observe(user)
            collector.emitAll(userFlow)
        }
        9 -> {
            val result = input as LoadResult
            // The loaded result is emitted first, before any of the merged flows below are built
            // or collected.
            collector.emit(result)
            val holder = captured as RegisterLotListener
            val lotSource = holder.fourth as LotDataSource
            val lots = lotSource.observeLots(result.items as Collection<*>)
            val lotsMapped = MappedFlow(lots, 16)
            val lotsDelegated = DelegatingFlow(lotsMapped, 5, holder)
            val lotsFlow = MappedFlow(lotsDelegated, 18)
            // The lots are observed a second time from the same items, and each of the two
            // observations goes through its own chain of mappings.
            val lotsAgain = lotSource.observeLots(result.items as Collection<*>)
            val lotsAgainMapped = MappedFlow(lotsAgain, 17)
            val lotsAgainFlow = MappedFlow(lotsAgainMapped, 19)
            val users = (holder.first as UserRepository).userFlow()
            // transformLatest cancels the previous user's inner flow when a new user arrives, so
            // only the latest user's flow feeds the merge. That inner flow is case 10 of
            // SwitchSuspendLambda, run on the same holder.
            val userSwitch = MappedFlow(users, 23).transformLatest(
                SwitchSuspendLambda(10, holder) as suspend FlowCollector<Any?>.(Any?) -> Unit,
            )
            val userFlow = MappedFlow(userSwitch, 20)
            val accountEvents = channelFlow(AccountEventsLambda(holder, null))
            val mapResult = ResultMapLambda(result, null)
            val accountOperator = OperatorFlow(accountEvents, mapResult, 1)
            val accountFlow = MappedFlow(accountOperator, 21)
            val preferenceChanges = (holder.second as PreferencesRepository).store.changes
            val refresh = DelayedRefresh(result, null)
            val refreshFlow = flow(refresh)
            val freshchat = holder.sixth as FreshchatManager
            // merge collects all seven flows at the same time, and none of their values are
            // emitted to this body's collector.
            val merged = merge(
                lotsFlow,
                userFlow,
                accountFlow,
                preferenceChanges,
                refreshFlow,
                lotsAgainFlow,
                channelFlow(UnreadCountCollector(freshchat, null)),
            )
            // collect with no action suspends until every merged flow completes or the coroutine
            // is cancelled, and the body then returns false.
            WrappedFlow(merged).collect()
            false
        }
        10 -> {
            val user = input as User
            val userFlow = ((captured as RegisterLotListener).third as PhoneExtensionResolver).observe(user)
            collector.emitAll(userFlow)
        }
        11 -> {
            val query = input as String
            val loader = (captured as BooleanAction).productsLoader
            val loaded = loader.load(query)
            collector.emit(loaded)
        }
        12 -> {
            // captured must be a one-argument suspend function, and its result for each input is
            // emitted.
            val mapped = (captured as suspend (Any?) -> Any?)(input)
            collector.emit(mapped)
        }
        13 -> {
            val values = input as Array<Any?>
            // The array needs at least three elements, or indexing throws
            // ArrayIndexOutOfBoundsException. Any elements beyond the third are ignored.
            val combined = (captured as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
            collector.emit(combined)
        }
        14 -> {
            val values = input as Array<Any?>
            // The same applies here with four elements and a four-argument suspend function.
            val combined = (captured as suspend (Any?, Any?, Any?, Any?) -> Any?)(
                values[0], values[1], values[2], values[3],
            )
            collector.emit(combined)
        }
        15 -> {
            val values = input as Array<Any?>
            // Only the first two elements are used, in order, as the function's two arguments.
            val combined = (captured as suspend (Any?, Any?) -> Any?)(values[0], values[1])
            collector.emit(combined)
        }
        18 -> {
            val update = input as PagingUpdate
            // Each paging update is wrapped together with the captured host before it is emitted.
            val event = PagingEvent(captured as PagingHost, update)
            collector.emit(event)
        }
        19 -> {
            val event = input as OutbidEvent?
            if (event != null) {
                collector.emit(event)
                false
            } else if ((captured as AtomicInteger).get() >= 2) {
                collector.emit(NoOutbid)
                false
            } else {
                true
            }
        }
        20 -> {
            val ids = input as Collection<*>
            // The repository's lot source observes exactly the given ids, and that flow is
            // forwarded until it completes.
            val lotsFlow = (captured as CategoryRepository).lotSource.observeLots(ids)
            collector.emitAll(lotsFlow)
        }
        else -> throw IllegalArgumentException("kind $caseId is in SwitchSuspendLambda")
    }
}
