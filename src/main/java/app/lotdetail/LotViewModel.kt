package app.lotdetail

import alarm.AppComponentHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.a0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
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
import kotlinx.coroutines.flow.collectLatest
import registration.remote.CurrentUserUseCase
import resource.resourceFlow
import util.toFlow
import nl.brasario.auctionplatform.R

/**
 * Holds lot screen state as LiveData. loadLot moves stateLiveData from LOADING to INITIAL on a
 * fetch error, or to PURCHASED after purchase.
 */
class LotViewModel(
    val lotRepository: AppComponentHolder,
    val purchaseUseCase: J1_2,
    val navigator: Navigator,
    private val analytics: Tracker,
    private val profileStore: DownloadAnalytics,
    val locationService: ConfigHolder,
    currentUserUseCase: CurrentUserUseCase
): ViewModel() {

    /**
     * When this is null, loadLot posts the invalid-link error and returns before any fetch.
     */
    @JvmField var lotId: String? = null

    val stateLiveData = MutableLiveData<LotState>(LotState.INITIAL)
    val errorLiveData = MutableLiveData<ActionWrapper<Resource>>()
    val eventLiveData = MutableLiveData<ActionWrapper<Unit>>()
    val isBusyLiveData = MutableLiveData<Boolean>(false)
    /** The direct buy's switch; the buy button is enabled while it is on. */
    @JvmField val isChecked = a0_2<Boolean>()
    val stateFlow = currentUserUseCase().asLiveData()

}

    private suspend inline fun LotViewModel.loadLot(selectedOption: String) {
        stateLiveData.value = LotState.LOADING
        // Copied to a local so the null check still holds across the suspending fetch.
        val lotId = this.lotId
        if (lotId == null) {
            errorLiveData.value = ActionWrapper(AppResource(R.string.invalid_link))
            return
        }
        val consignment = lotRepository.fetchAuction(lotId, selectedOption)
        val purchaseId = when (consignment) {
            is app.order.Failure -> {
                // Server error text is shown as-is when present; otherwise the generic
                // invalid-link message is used.
                val plainText: Resource = consignment.errorMessage?.let { PlainResource(it) }
                        ?: AppResource(R.string.invalid_link)
                errorLiveData.value = ActionWrapper(plainText)
                // Resetting to INITIAL takes the screen out of LOADING after a failed fetch.
                stateLiveData.value = LotState.INITIAL
                return
            }
            is app.order.Success -> consignment.orderId
            else -> return
        }
        // Reached only on FetchAuctionSuccess. The event is posted after purchase has already set
        // PURCHASED.
        purchase(purchaseId)
        eventLiveData.value = ActionWrapper(Unit)
    }

private suspend inline fun LotViewModel.observeLot(lotId: String) {
    // Throws ClassCastException if the delegate is not a LotDataSource.
    val auctionDataSource = locationService.value as LotDataSource
    val configFlow = auctionDataSource.resourceFlow(
            ConstantSuspendFunction(lotId, null),
            IdsToCollectionFunction.INSTANCE,
            SecondArgIdFunction.INSTANCE,
            HomeTransforms(3, 7, null),
            FirstArgIdFunction.INSTANCE,
            true,
            true).toFlow()
    // collectLatest cancels work on the previous value when a newer one arrives.
    configFlow.collectLatest(StoreStringContinuation(this@observeLot, null) as suspend (Any?) -> Unit)
}

private suspend inline fun LotViewModel.purchase(lotId: String) {
    when(val result=purchaseUseCase.n(lotId)) {
        // Both outcomes navigate, and both then fall through to PURCHASED.
        Failure.INSTANCE -> navigator.navigate(ShowMessageEvent(ActionOnlyNavDirections(2131361910)))
        is UrlSuccess->navigator.navigate(ShowMessageEvent(RedirectToBrowserAction(result.url)))
    }
    stateLiveData.value = LotState.PURCHASED
}
