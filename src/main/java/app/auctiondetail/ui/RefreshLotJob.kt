/*
 * Fetches the current deal through the bid tracker's service and posts its ERP and product ids as
 * a ProductKey on eventLiveData. An IllegalStateException from the fetch is logged and shown as an
 * auction-unavailable dialog with one OK button that dismisses it.
 */
package app.auctiondetail.ui

import app.ui.resource.AppResource
import dialogs.DialogButton
import dialogs.DialogData as DialogModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.brasario.auctionplatform.R
import timber.log.Timber

class RefreshLotJob(
    private val viewModel: AuctionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only IllegalStateException is caught, so any other exception from getCurrentDeal
        // propagates out of invoke.
        try {
            viewModel.bidTracker.service.getCurrentDeal().let { auctionDetail ->
                viewModel.eventLiveData.value = ProductKey(
                    auctionDetail.erpProductId,
                    auctionDetail.productId,
                    null,
                )
            }
        } catch (x: IllegalStateException) {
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
