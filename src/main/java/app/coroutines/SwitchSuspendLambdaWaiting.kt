// Kinds of SwitchSuspendLambda that files of the tree build but that read classes and members in no file or left out,
// moved out of SwitchSuspendLambda.kt verbatim until those are in (see README); on left-out.txt until then.
// 17, 21 (RecentScreenActions, through a three-argument constructor of another version): SourceFlows,
//   the GalmeLinAuctionsMapper companions, DelegatingCollector, RecentAuctionsViewModel.loader, in no file.
package app.coroutines

import app.bids2.GalmeLinAuctionsMapper
import app.bids.GalmeLinAuctionsMapperCompanion
import app.bids.GalmeLinAuctionsMapperFunction
import flow.AuctionFlowSource
import app.category.DelegatingCollector
import app.favorites.AppHelper
import app.favorites.SyncFavoritesLambda
import app.home.HomeTransforms
import app.recent.RecentAuctionsViewModel
import app.socket.LotDataSource
import app.sourceflows.SourceFlows
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.collect

/** The waiting kinds' bodies, as they stood in [SwitchSuspendLambda.invoke]; they return [Unit]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun switchSuspendLambdaWaiting(
    caseId: Int,
    captured: Any?,
    collector: FlowCollector<Any?>,
    input: Any?,
): Any? {
    return when (caseId) {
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
        }        else -> throw IllegalArgumentException("kind $caseId is in SwitchSuspendLambda")
    }
}
