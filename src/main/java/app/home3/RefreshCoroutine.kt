package app.home3

import app.auction.mapper.Auction
import app.auctiondetail.ui.AuctionDialogActions
import app.favorites.EmailSuccessResult
import app.ui.resource.AppResource
import dialogs.DialogButton
import dialogs.DialogData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.brasario.auctionplatform.R
import stream.refreshAuction

/**
 * The favourite switch of an auction in the in-your-area list: the favourites toggler (the screen's
 * auction source) stores it; a missing login or a refusal is shown in a dialog.
 */
class RefreshCoroutine(
    private val viewModel: JalviRioViewModel,
    private val auction: Auction,
    private val favorite: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pager.refreshAuction(auction, favorite, { }, { show(R.string.favorite_login_required) },
            { show(if (it == EmailSuccessResult) R.string.favorites_limit_reached else R.string.error_message) })
    }

    private fun show(message: Int) = viewModel.dialogController.show(
        DialogData(null, AppResource(message), listOf(DialogButton(AppResource(R.string.v_generic_ok), AuctionDialogActions.dismissAction)))
    )
}
