package app.auctiondetail.ui

import app.ui.resource.AppResource
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

private class RefreshLotJob(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Only the two product ids of the fetched lot are published. The third ProductKey
            // field is always null.
            viewModel.bidTracker.service.fetchLot().let { auctionDetail ->
                viewModel.eventLiveData.value = ProductKey(
                    auctionDetail.erpProductId,
                    auctionDetail.productId,
                    null,
                )
            }
        } catch (x: IllegalStateException) {
            // Only IllegalStateException is handled. It is logged and shown as an
            // unavailable-auction dialog whose OK button dismisses it. Other exceptions reach the
            // caller.
            Timber.e(x.toString())
            viewModel.dialogController.show(
                DialogModel(
                    AppResource(R.string.l_auctiondetail_auctionunavailable_title),
                    AppResource(R.string.l_auctiondetail_auctionunavailable_message),
                    listOf(
                        DialogButton(
                            AppResource(R.string.v_generic_ok),
                            AuctionDialogActions.dismissAction
                        )
                    ),
                )
            )
        }
    }
}
