/*
 * Reacts to the detail page's two checkbox toggles as a function of the button and its new checked
 * state, with the mode chosen at construction. Mode 0 refreshes a tint, gives soft feedback on the
 * alarm box and asks the view model to watch or unwatch the current auction. Any other mode
 * refreshes the other tint and gives feedback on the favourite box. Only when the page state is a
 * success does it also launch LocationUpdatesCoroutine with the auction's summary and the new
 * state. Both modes return Unit.
 */
package app.auctiondetail.ui;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;
import app.auction.mapper.Auction;
import app.auction.mapper.AuctionDetailMapper;
import app.auction.ui.SuccessResult;
import kotlin.jvm.functions.Function2;
import app.ui.resource.FeedbackStyle;
import app.util.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.result.Unit;
import common.Extensions;
import coroutines.CoroutineBuilders;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

public final class CheckedChangeListener extends Lambda implements Function2 {
    public final /* synthetic */ int mode;
    public final SingleAuctionDetailFragment fragment;

    public /* synthetic */ CheckedChangeListener(SingleAuctionDetailFragment fragment, int i) {
        super(2);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The button is only checked for null; the checked state comes from the second
                // argument as a Boolean.
                Intrinsics.checkNotNullParameter((CompoundButton) obj, "<unused var>");
                SingleAuctionDetailFragment singleAuctionDetailFragment = this.fragment;
                singleAuctionDetailFragment.updateFavoriteTint();
                CheckBox alarm = (CheckBox) singleAuctionDetailFragment.getActionsBinding().alarm;
                Intrinsics.checkNotNullExpressionValue(alarm, "alarm");
                Extensions.giveFeedback(alarm, FeedbackStyle.SOFT);
                // toggleWatch ignores this while the view model has no currentAuction, so the box
                // can change with nothing sent.
                singleAuctionDetailFragment.getViewModel().toggleWatch(((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((CompoundButton) obj, "<unused var>");
                SingleAuctionDetailFragment singleAuctionDetailFragment2 = this.fragment;
                singleAuctionDetailFragment2.updateBidTint();
                CheckBox favorite = (CheckBox) singleAuctionDetailFragment2.getActionsBinding().favorite;
                Intrinsics.checkNotNullExpressionValue(favorite, "favorite");
                Extensions.giveFeedback(favorite, FeedbackStyle.SOFT);
                // Unlike mode 0, this reads the auction from the current state. A tap during
                // loading or after an error therefore only updates the tint and gives feedback.
                Object it = singleAuctionDetailFragment2.getViewModel().stateLiveData.getValue();
                SuccessResult successResult = it instanceof SuccessResult ? (SuccessResult) it : null;
                if (successResult != null) {
                    AuctionDetailViewModel viewModel = singleAuctionDetailFragment2.getViewModel();
                    Auction auction = AuctionDetailMapper.toSummary(((AuctionDetailResult) successResult.data).getAuctionDetail());
                    boolean isFavorite = ((Boolean) obj2).booleanValue();
                    // The coroutine is launched in the view model's scope, so it outlives the
                    // fragment's view and is cancelled when the view model is cleared.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LocationUpdatesCoroutine(auction, viewModel, null, isFavorite), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
