package app.coroutines

import alarm.AppComponentHolder
import app.bids2.GalmeLinAuctionsMapper
import app.bids.GalmeLinAuctionsMapperCompanion
import app.bids.GalmeLinAuctionsMapperFunction
import flow.AuctionFlowSource
import app.category.CategoryViewModel
import app.category.ChainedFlow
import app.category.DelegatingCollector
import app.category.DelegatingFlow
import app.category.ErrorState
import app.category.LoadingState
import app.categorydata.CategoryProductsLambda
import app.favorites.AppHelper
import app.favorites.SyncFavoritesLambda
import app.home.HomeTransforms
import app.recent.RecentAuctionsViewModel
import app.settings.PhoneExtensionResolver
import app.socket.LotDataSource
import app.sourceflows.SourceFlows
import com.brasario.models.common.user.User
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Several suspending flow lambdas sharing one class: [caseId] picks the body to run and
 * [captured] is the value that body closed over. The bodies return [Unit]. The kinds that no
 * file of the tree builds (0, 3-15, 18-20) stand in SwitchSuspendLambdaLibraryCopies.kt, left
 * out of the build.
 */
class SwitchSuspendLambda(
    private val caseId: Int,
    private val captured: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?): Any? = when (caseId) {
        1 -> {
            val error = input as Throwable
            val state = captured as LoadingState
            // Category, sorting and reload count carry over unchanged, so a retry can rebuild the
            // same request.
            val errorState = ErrorState(state.category, state.sorting, state.reloadCount, error)
            collector.emit(errorState)
        }
        2 -> {
            val state = input as LoadingState
            val viewModel = captured as CategoryViewModel
            val dependencies = viewModel.repository
            val category = state.category
            val sorting = state.sorting
            val repository = dependencies.categoryRepository
            val tag = category.tag
            val products = CategoryProductsLambda(tag, repository, sorting, null)
            val productsFlow = flow(products)
            val categoryFlow = ChainedFlow(productsFlow, category, dependencies, 1)
            val stateFlow = ChainedFlow(categoryFlow, state, viewModel, 0)
            // Case 1 captures this same state, so the error keeps its category, sorting and reload
            // count.
            val onError = SwitchSuspendLambda(1, state)
            val guardedFlow = DelegatingFlow(stateFlow, 6, onError)
            collector.emitAll(guardedFlow)
        }
        16 -> {
            val user = input as User
            val userFlow = ((captured as AppComponentHolder).fifth as PhoneExtensionResolver).observe(user)
            collector.emitAll(userFlow)
        }
        17 -> {
            val ids = input as Set<*>
            val helper = captured as AppHelper
            val favoritesFlow = SourceFlows.fromSource(
                helper.source as LotDataSource,
                SyncFavoritesLambda(helper, ids, null),
                false,
            )
            collector.emitAll(favoritesFlow)
        }
        0, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 18, 19, 20 ->
            throw IllegalStateException("kind $caseId is in SwitchSuspendLambdaLibraryCopies, left out of the build")
        21 -> {
            val viewModel = captured as RecentAuctionsViewModel
            val loader = viewModel.loader
            val fetch = AuctionFlowSource(loader, null)
            val combine = HomeTransforms(3, 9, null)
            val auctionsFlow = SourceFlows.fromSourceMapped(
                loader.source as LotDataSource,
                fetch,
                GalmeLinAuctionsMapper,
                GalmeLinAuctionsMapperCompanion,
                combine,
                GalmeLinAuctionsMapperFunction,
                true,
                true,
            )
            // Same cancellation check before subscribing to the auction source.
            currentCoroutineContext().ensureActive()
            auctionsFlow.collect(DelegatingCollector(collector, 21, viewModel))
        }
        else -> {
            // Reached for every caseId outside 0–21, negatives included. A null user yields a
            // single empty list instead of the captured flow.
            val flowToEmit: Flow<Any?> = if (input as User? != null) {
                captured as Flow<Any?>
            } else {
                flowOf(emptyList<Any?>())
            }
            collector.emitAll(flowToEmit)
        }
    }
}
