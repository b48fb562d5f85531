/*
 * Acts as one of two no-argument callbacks of the auction winner dialog, chosen by variant.
 * Variant 0 re-emits the view model's current event and dismisses the dialog, and any other value
 * returns the dialog's parent fragment.
 */
package app.auctiondetail.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import callbacks.Callback2;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionWinnerFragment;
import util.result.Unit;

public final class AuctionWinnerActions extends FunctionBase implements Callback2 {
    // Selects which of the fragment's callbacks this instance acts as.
    public final int variant;
    public final AuctionWinnerFragment fragment;

    public AuctionWinnerActions(AuctionWinnerFragment auctionWinnerFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = auctionWinnerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AuctionWinnerFragment auctionWinnerFragment = this.fragment;
                // Setting the LiveData to its own value still notifies its active observers, so
                // they run again with the same event; setValue must be called on the main thread.
                // getViewModel must return an AuctionDetailViewModel, or this cast throws.
                MutableLiveData mutableLiveData = ((AuctionDetailViewModel) auctionWinnerFragment.getViewModel()).eventLiveData;
                mutableLiveData.setValue(mutableLiveData.getValue());
                auctionWinnerFragment.dismiss();
                return Unit.INSTANCE;
            default:
                // requireParentFragment throws IllegalStateException when the dialog has no parent
                // fragment.
                Fragment requireParentFragment = this.fragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                return requireParentFragment;
        }
    }
}
