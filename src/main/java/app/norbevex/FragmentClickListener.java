/*
 * One click listener whose kind chooses the action run on an AuctionsMapFragment. Kind 1 requests
 * location permission, and kinds other than 0 and 1 open the category filter. On first open, the
 * filter fragment is added to the content container in a child transaction, any visible auction
 * detail panel is hidden, and the filter is shown after the commit. When the filter is already
 * added, it is only shown again.
 */
package app.norbevex;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import app.util.collections.Intrinsics;


import logger.Logger2;

import nl.brasario.auctionplatform.features.map.presentation.AuctionsMapFragment;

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
                // This check throws if the listener was built with a null fragment; each branch
                // repeats it.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                android.support.v4.media.session.a_2.E(fragment).s();
                return;
            }
            case 1: {
                AuctionsMapFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requestLocationPermission();
                return;
            }
            default: {
                AuctionsMapFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MapCategoryFragment filterFragment = fragment.getFilterFragment();
                // The filter fragment is set up with the view, before any click.
                if (filterFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
                    throw null;
                }
                // Whether the fragment is added decides between the first open, which builds a
                // transaction, and a reopen, which only shows it.
                if (!filterFragment.isAdded()) {
                    FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
                    MapAuctionDetailFragment auctionFragment = fragment.getAuctionFragment();
                    // A shown auction's panel is hidden behind the filter.
                    if (auctionFragment != null && auctionFragment.isAdded()) {
                        transaction.hide(auctionFragment);
                    }
                    // The container id comes from the fragment's binding, so the view must already
                    // exist when the click arrives.
                    int id = ((FragmentContainerView) fragment.getBinding().contentBinding.container).getId();
                    // The filter goes into the sheet's container under the simple class name of
                    // MapCategoryFragment, and is shown (RefreshRunnable kind 1) once committed.
                    transaction.add(id, filterFragment, MapCategoryFragment.class.getSimpleName());
                    // runOnCommit defers showFilter until the transaction has been applied, so the
                    // filter is attached before it is shown.
                    transaction.runOnCommit(new RefreshRunnable(fragment, 1));
                    // commit schedules the transaction rather than running it at once.
                    transaction.commit();
                } else {
                    Object[] args = new Object[0];
                    Logger2.debug(args);
                    // An already added filter skips the transaction, leaving any auction panel as
                    // it is.
                    fragment.showFilter(true);
                }
                return;
            }
        }
    }
}
