package app.norbevex;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.s0_2;

import app.ui.binding.AuctionsMapBinding;
import app.util.collections.Intrinsics;

import java.util.ArrayList;

import logger.Logger2;

import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment;

/**
 * One listener class serves several of the map fragment's buttons. The kind is 0, 1 or any other
 * value.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final AuctionsMapFragment fragment;

    public FragmentClickListener(AuctionsMapFragment auctionsMapFragment, int kind) {
        this.kind = kind;
        this.fragment = auctionsMapFragment;
    }

    @Override
    public final void onClick(View view) {
        // The kind selects which of the fragment's click handlers runs.
        switch (this.kind) {
            case 0: {
                AuctionsMapFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                android.support.v4.media.session.a_2.E(fragment).s();
                return;
            }
            case 1: {
                AuctionsMapFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.handleButtonClick();
                return;
            }
            // Any kind other than 0 or 1 opens the filter. If the filter fragment is not added
            // yet, it is added first. Otherwise it is shown directly.
            default: {
                AuctionsMapFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Fragment filterFragment = fragment.filterFragment;
                // filterFragment, auctionFragment and binding must all be initialised before the
                // click. Otherwise the access throws, naming the property.
                if (filterFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
                    throw null;
                }
                if (!filterFragment.isAdded()) {
                    s0_2 transaction = fragment.getChildFragmentManager().beginTransaction();
                    MapAuctionsFragment auctionFragment = fragment.auctionFragment;
                    if (auctionFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("auctionFragment");
                        throw null;
                    }
                    transaction.f(auctionFragment);
                    AuctionsMapBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int id = ((FragmentContainerView) binding.filterSheet.filterContainer).getId();
                    CategoryFragment2 filter = fragment.filterFragment;
                    if (filter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
                        throw null;
                    }
                    // The filter goes into the filter sheet's container and is passed the simple
                    // class name of CategoryFragment2.
                    transaction.e(id, filter, CategoryFragment2.class.getSimpleName(), 1);
                    // This runnable calls showFilter(true). It is queued on the transaction
                    // instead of being run here.
                    RefreshRunnable runnable = new RefreshRunnable(fragment, 1);
                    // Queuing is refused once the transaction is being added to the back stack, as
                    // the message says.
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    if (transaction.q == null) {
                        transaction.q = new ArrayList<>();
                    }
                    transaction.q.add(runnable);
                    ((androidx.fragment.app.a_2) transaction).k(false);
                } else {
                    // The filter fragment is already added, so it only needs to be shown.
                    Object[] args = new Object[0];
                    Logger2.debug(args);
                    fragment.showFilter(true);
                }
                return;
            }
        }
    }
}
