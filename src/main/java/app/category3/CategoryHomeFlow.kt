/*
 * Provides suspend helpers for a category and home screen. The first forwards a session holder's
 * state flow into a collector built for the given category details. The second fills in home-page
 * banners. The third builds a consumer flow over either the scope's event flow or a flow assembled
 * from a banner provider, then emits it. The object keeps no state of its own; only the HomeState
 * passed to loadHomePage carries isLoaded and homeBanner between calls.
 */
package app.category3

import home.HomeState
import app.ui.binding.ConfigHolder
import control.Controller
import flow.CoroutineUtils
import flow.FlowCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.coroutines.CategoryFlow
import favorites.FavoritesRepository
import paging.FlowBuilders
import paging.StateHolder
import paging.NoOpCollector
import paging.ConsumerFlow
import paging.BuilderScope
import paging.Reducer
import paging.SetupBlock
import paging.ProcessCallback
import paging.FlowBlock
import paging.SessionSource
import stream.AuctionStreamSource
import banners.Banner
import banners.BannerType
import app.collections2.CollectionPlus

import nl.brasario.auctionplatform.features.categories.model.CategoryDetails
import nl.brasario.auctionplatform.features.home.model.HomePage

object CategoryHomeFlow {

    suspend fun collectCategoryDetails(
        sessionManager: StateHolder,
        details: CategoryDetails,
        flowCollector: FlowCollector<Any?>,
        dispatch: Set<Any?>
    ) {
        // The collector goes through CoroutineUtils.ensureActive before the state flow is
        // subscribed to.
        CoroutineUtils.ensureActive(flowCollector)
        sessionManager.stateFlow.collect(
            CategoryFlow(flowCollector, dispatch, details, 3)
        )
    }


    suspend fun loadHomePage(
        homeState: HomeState,
        homePage: HomePage,
        listOfBanners: List<*>
    ): HomePage {
        // Banners of every type are fetched only once per state.
        if (!homeState.isLoaded) {
            val bannerList: List<Banner?> = homeState.holder.fetchBanners(BannerType.ALL)
            val firstBanner: Banner? = CollectionPlus.firstOf(bannerList)
            homeState.homeBanner = firstBanner
            homeState.isLoaded = true
        }
        // homeBanner comes from the incoming page and generalBanner from the banner cached in
        // homeState. Each is set to null when its id appears in listOfBanners, so a cached banner
        // with id 7 and a listOfBanners containing 7 give generalBanner null.
        return homePage.copy(
            homeBanner = if (CollectionPlus.contains(listOfBanners, if (homePage.homeBanner != null) homePage.homeBanner!!.id else null)) null else homePage.homeBanner,
            generalBanner = if (CollectionPlus.contains(listOfBanners, if (homeState.homeBanner != null) homeState.homeBanner!!.id else null)) null else homeState.homeBanner
        )
    }

    suspend fun buildSessionFlow(
        flowCollector: FlowCollector<Any?>,
        state: BuilderScope,
        sessionSource: ProcessCallback,
        bannerProvider: SessionSource?
    ) {
        // Without a banner provider, the scope's own event flow is used unchanged; with one, a
        // flow is built from the provider, the scope state and the scope's controller.
        val baseFlow: Flow<*> = if (bannerProvider == null) {
            state.scopeState.eventFlow
        } else {
            val setup = SetupBlock(bannerProvider, state.scopeState, FavoritesRepository(2), null)
            val controller: Controller = state.controller
            FlowBuilders.createFlow(FlowBlock(controller, setup, null))
        }
        val reducer = Reducer(2, null)
        val flowCollection = FlowCollection(baseFlow, reducer, 3)
        flowCollector.emit(ConsumerFlow(flowCollection, AuctionStreamSource(sessionSource, sessionSource.events), ConfigHolder(state.scopeState), NoOpCollector.INSTANCE))
    }
}
