/*
 * Drives a lot's direct-buy screen. observeLot stores the lot and product IDs and starts
 * collecting lot updates. onDirectBuyClicked orders the product through fetchAuction and, on
 * success, keeps the order ID and runs the purchase step, and pay reruns that purchase step for
 * the stored order. Progress goes out through stateLiveData, whose LotState moves from INITIAL
 * through LOADING to PURCHASED, while errors and a completion event go out through wrapped
 * LiveData values; stateFlow merges that state with the signed-in user and the switch.
 */
package app.lotdetail

import alarm.AppComponentHolder
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.a0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.Tracker
import app.download.DownloadAnalytics
import navigation.Navigator
import navigation.ShowMessageEvent
import app.order.ConstantSuspendFunction
import app.order.fetchAuction
import app.order.FirstArgIdFunction
import app.order.IdsToCollectionFunction
import app.order.SecondArgIdFunction
import app.result.Failure
import app.result.UrlSuccess
import app.ui.binding.ConfigHolder
import app.injection.RedirectToBrowserAction
import app.observer.ActionWrapper
import app.home.HomeTransforms
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import app.ui.resource.Resource
import app.socket.LotDataSource
import com.google.android.gms.internal.measurement.J1_2
import analytics.events.AuctionBuyNowEvent
import analytics2.RegistrationEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.features.directbuy.model.DirectBuy
import nl.brasario.auctionplatform.features.directbuy.presentation.DirectBuyState
import nl.brasario.auctionplatform.features.directbuy.presentation.LotUIModel
import nl.brasario.auctionplatform.features.directbuy.presentation.LotUIModelState
import nl.brasario.auctionplatform.features.main.model.AnalyticsScreen
import registration.remote.CurrentUserUseCase
import resource.resourceFlow
import util.toFlow
import nl.brasario.auctionplatform.R

class LotViewModel(
    val lotRepository: AppComponentHolder,
    val purchaseUseCase: J1_2,
    val navigator: Navigator,
    @JvmField val analytics: Tracker,
    private val profileStore: DownloadAnalytics,
    val locationService: ConfigHolder,
    currentUserUseCase: CurrentUserUseCase
): ViewModel() {

    /**
     * Set by observeLot; while it is still null, loadLot reports an invalid-link error instead of
     * ordering.
     */
    @JvmField var lotId: String? = null

    /**
     * Starts with a null model in INITIAL; the stateFlow merge reads it with !!, so setting it to
     * null would make that merge throw.
     */
    val stateLiveData = MutableLiveData(LotUIModelState(null, LotState.INITIAL))
    /**
     * Error messages from loadLot, either the server's plain text or a string resource.
     */
    val errorLiveData = MutableLiveData<ActionWrapper<Resource>>()
    /**
     * Receives Unit once loadLot has run the purchase step for a new order.
     */
    val eventLiveData = MutableLiveData<ActionWrapper<Unit>>()
    val isBusyLiveData = MutableLiveData<Boolean>(false)
    /** The direct buy's switch; the buy button is enabled while it is on. */
    @JvmField val isChecked = a0_2<Boolean>()
    /** The direct buy as the signed-in user sees it (see [DirectBuyState]). */
    val stateFlow: LiveData<DirectBuyState> = MediatorLiveData<DirectBuyState>().apply {
        val user = currentUserUseCase().asLiveData()
        // Recomputes from all three sources whenever any one changes; for example, a non-null user
        // with the switch never set gives of(true, false, current state).
        val update = { value = DirectBuyState.of(user.value != null, isChecked.value == true, stateLiveData.value!!) }
        addSource(user) { update() }
        addSource(isChecked) { update() }
        addSource(stateLiveData) { update() }
    }
    /** The note under the buy button while buying is possible. */
    @JvmField val footerText = ObservableField<String>()
    /** The product bought with the lot (see [observeLot]). */
    @JvmField var productId: String? = null

    /** The direct buy's lot: kept current by the lot socket, its model shown once known. */
    fun observeLot(directBuy: DirectBuy) {
        lotId = directBuy.lotId
        productId = directBuy.productId
        // Replaces any earlier state, including PURCHASED, with a LotUIModel(false) in INITIAL
        // before lot data arrives.
        stateLiveData.value = LotUIModelState(LotUIModel(false), LotState.INITIAL)
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch { collectLot(directBuy.lotId) }
    }

    /** Buys the lot's product at its direct price, then pays the order (see [loadLot]). */
    fun onDirectBuyClicked() {
        // Before observeLot sets a product, the click does nothing and no analytics event is sent.
        val productId = productId ?: return
        viewModelScope.launch { loadLot(productId) }
        // Tracked as soon as the coroutine is launched, before the order has a result.
        analytics.track(AuctionBuyNowEvent.INSTANCE)
    }

    /** The order that the purchase made (see [loadLot]). */
    @JvmField var orderId: String? = null

    /** Opens the made order's payment again (the screen's pay button). */
    fun pay() {
        // Does nothing until loadLot has stored an order ID from a successful fetchAuction.
        val orderId = orderId ?: return
        viewModelScope.launch { purchase(orderId) }
    }

    /** The direct buy screen's view, under the auction's [path]. */
    fun trackScreenView(path: String) {
        val screen = AnalyticsScreen.DIRECT_BUY
        // Sets the direct-buy page title, the given path and the page type as session data, then
        // tracks the screen with an empty registration event.
        analytics.setSessionData(mapOf("app_page_title" to screen.screenName, "app_pagepath" to path,
            "page_type" to screen.screenType))
        analytics.trackScreen(RegistrationEvent.EMPTY)
    }
}

    /**
     * Moves the state to LOADING, then orders the selected option for the stored lot. On Failure
     * it shows the server's message, or the invalid-link string if there is none, and returns the
     * state to INITIAL. On Success it keeps the order ID and runs purchase. Any other result
     * returns with the state still LOADING.
     */
    private suspend inline fun LotViewModel.loadLot(selectedOption: String) {
        stateLiveData.value = LotUIModelState(LotUIModel(false), LotState.LOADING)
        val lotId = this.lotId
        // This early return also leaves the state in LOADING.
        if (lotId == null) {
            errorLiveData.value = ActionWrapper(AppResource(R.string.invalid_link))
            return
        }
        val consignment = lotRepository.fetchAuction(lotId, selectedOption)
        val purchaseId = when (consignment) {
            is app.order.Failure -> {
                val plainText: Resource = consignment.errorMessage?.let { PlainResource(it) }
                        ?: AppResource(R.string.invalid_link)
                errorLiveData.value = ActionWrapper(plainText)
                stateLiveData.value = LotUIModelState(LotUIModel(true), LotState.INITIAL)
                return
            }
            is app.order.Success -> consignment.orderId
            else -> return
        }
        // Stored before purchase runs, so pay can reopen this order's payment later.
        orderId = purchaseId
        purchase(purchaseId)
        // Posted only after purchase returns, so by then the state already reads PURCHASED.
        eventLiveData.value = ActionWrapper(Unit)
    }

/**
 * Builds a resource flow for the lot from the LotDataSource held by locationService and hands each
 * emission to StoreStringContinuation. collectLatest cancels handling of an emission when a newer
 * one arrives.
 */
private suspend inline fun LotViewModel.collectLot(lotId: String) {
    val auctionDataSource = locationService.value as LotDataSource
    val configFlow = auctionDataSource.resourceFlow(
            ConstantSuspendFunction(lotId, null),
            IdsToCollectionFunction.INSTANCE,
            SecondArgIdFunction.INSTANCE,
            HomeTransforms(3, 7, null),
            FirstArgIdFunction.INSTANCE,
            true,
            true).toFlow()
    configFlow.collectLatest(StoreStringContinuation(this@collectLot, null) as suspend (Any?) -> Unit)
}

/**
 * Asks purchaseUseCase about the given ID. Failure shows a message through a fixed navigation
 * action, UrlSuccess opens the returned URL in the browser, and any other result navigates
 * nowhere. The state becomes PURCHASED in every case.
 */
private suspend inline fun LotViewModel.purchase(lotId: String) {
    when(val result=purchaseUseCase.n(lotId)) {
        Failure.INSTANCE -> navigator.navigate(ShowMessageEvent(ActionOnlyNavDirections(2131361910)))
        is UrlSuccess->navigator.navigate(ShowMessageEvent(RedirectToBrowserAction(result.url)))
    }
    stateLiveData.value = LotUIModelState(LotUIModel(false), LotState.PURCHASED)
}
