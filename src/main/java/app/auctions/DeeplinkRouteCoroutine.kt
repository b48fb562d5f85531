/*
 * Routes one deeplink inside a coroutine. Category paths are resolved before publishing,
 * play-and-win info links fetch dynamic content, daily promotions load the promotion, and any
 * other deeplink is published unchanged. Results reach the view model's auctionsState wrapped in
 * ActionWrapper. The loading indicator is on while each suspending fetch runs. After routing, any
 * selligentId query parameter is tracked whatever branch ran.
 */
package app.auctions

import app.observer.ActionWrapper
import app.ui3.AuctionMapper
import com.google.android.gms.internal.measurement.k
import feed.resolveCategoryPath
import kotlin.coroutines.Continuation
import si.DeeplinkKind
import kotlinx.coroutines.CoroutineScope
import nl.brasario.auctionplatform.routing.CategoryPathDeeplink
import nl.brasario.auctionplatform.routing.DailyPromotionDeeplink
import nl.brasario.auctionplatform.routing.Deeplink
import nl.brasario.auctionplatform.routing.GlobalWebDeeplink
import nl.brasario.auctionplatform.routing.InfoPathDeeplink

class DeeplinkRouteCoroutine(
    private val deeplink: Deeplink?,
    private val viewModel2: AuctionListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null deeplink ends the coroutine before any state change or tracking.
        val currentDeeplink = deeplink ?: return
        val viewModel = viewModel2
        when (currentDeeplink) {
            is CategoryPathDeeplink -> {
                viewModel.loadingIndicator.setLoading(true)
                val categoryDeeplink = viewModel.auctionLostBinding.resolveCategoryPath(currentDeeplink)
                viewModel.loadingIndicator.setLoading(false)
                viewModel.auctionsState.k(ActionWrapper<Any>(categoryDeeplink))
            }
            is InfoPathDeeplink -> {
                if (currentDeeplink.infoType == DeeplinkKind.PLAY_AND_WIN) {
                    viewModel.loadingIndicator.setLoading(true)
                    // If this returns null, nothing is published, but loading is still switched
                    // off and selligent tracking below still runs.
                    val dynamicContent = viewModel.firebaseLogger.k()
                    viewModel.loadingIndicator.setLoading(false)
                    if (dynamicContent != null) {
                        viewModel.auctionsState.k(
                            ActionWrapper<Any>(GlobalWebDeeplink(currentDeeplink.queryParameters, dynamicContent))
                        )
                    }
                }
            }
            is DailyPromotionDeeplink -> {
                // The deeplink itself is published before the fetch, unlike the category branch,
                // which publishes only the resolved result.
                viewModel.auctionsState.k(ActionWrapper<Any>(currentDeeplink))
                viewModel.loadingIndicator.setLoading(true)
                val dailyPromotion = viewModel.storage.fetchDailyPromotion()
                viewModel.loadingIndicator.setLoading(false)
                if (dailyPromotion != null) {
                    // The snapshot use case gets the mini mapping before the full promotion is
                    // emitted on mutableEvents.
                    viewModel.auctionsSnapshotUseCase.auction = AuctionMapper.toAuctionMini(dailyPromotion)
                    viewModel.mutableEvents.emit(dailyPromotion)
                }
            }
            else -> viewModel.auctionsState.k(ActionWrapper<Any>(currentDeeplink))
        }
        // Runs after every branch. For example, a category link with selligentId=abc tracks "abc"
        // after the resolved path is published.
        val map = currentDeeplink.queryParameters
        if (map != null) {
            val str = map["selligentId"] as String?
            if (str != null) {
                viewModel.useCase.trackSelligent2(str)
            }
        }
    }
}
