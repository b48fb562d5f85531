/*
 * A scroll listener with three behaviours chosen by type, all sharing one elevated flag. Type 0
 * raises a SearchFragment's app bar once the list's first visible item is past position 0. The
 * default type fades a fragment's shadow view in or out on the same test. Type 1 records that a
 * scroll moved the content and, when scrolling stops, asks a SnapHelper to snap to its target
 * view. The flag holds the last state applied, so view work happens only when that state changes.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.auction.ui.BaseFragment;

import app.fragment.BaseHiltBindingFragment;

import databinding.FragmentSearchBinding;

import kotlin.jvm.internal.Intrinsics;

import nl.brasario.auctionplatform.features.search.presentation.SearchFragment;

public final class ScrollElevationListener extends RecyclerView.OnScrollListener {
    /**
     * The target's class must match what this type's branches cast it to: SearchFragment for 0,
     * SnapHelper for 1, and BaseHiltBindingFragment for any other value.
     */
    public final int type;
    public final Object target;
    public boolean elevated;

    public ScrollElevationListener(BaseFragment fragment, int i) {
        this.type = i;
        this.target = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.type) {
            case 1:
                super.onScrollStateChanged(recyclerView, i);
                // State 0 is RecyclerView's idle state. The snap runs once per scroll that
                // actually moved, and clearing the flag stops it from repeating at the next idle.
                if (i == 0 && this.elevated) {
                    this.elevated = false;
                    androidx.recyclerview.widget.SnapHelperAccess.snapToTargetExistingView((SnapHelper) this.target);
                    return;
                }
                return;
            default:
                super.onScrollStateChanged(recyclerView, i);
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        boolean z = false;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, i, i2);
                SearchFragment searchFragment = (SearchFragment) this.target;
                FragmentSearchBinding auctionLostBinding = searchFragment.binding;
                if (auctionLostBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.LayoutManager layoutManager2 = auctionLostBinding.recycler.getLayoutManager();
                LinearLayoutManager linearLayoutManager2 = layoutManager2 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager2 : null;
                // A missing or non-linear layout manager leaves z false, so nothing is raised. For
                // example, first visible position 4 gives true, and position 0 gives false.
                if (linearLayoutManager2 != null && linearLayoutManager2.findFirstVisibleItemPosition() != 0) {
                    z = true;
                }
                // Only a change from the last applied state touches the view, so scrolling from
                // position 4 to 9 sets nothing.
                if (z != this.elevated) {
                    float dimension = z ? searchFragment.getResources().getDimension(2131165397) : 0.0f;
                    FragmentSearchBinding auctionLostBinding2 = searchFragment.binding;
                    if (auctionLostBinding2 != null) {
                        auctionLostBinding2.appBar.setElevation(dimension);
                        this.elevated = z;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 1:
                // A (0, 0) report, which RecyclerView also sends after a layout pass, is not
                // counted as movement.
                if (!(i == 0 && i2 == 0)) {
                    this.elevated = true;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, i, i2);
                BaseHiltBindingFragment baseHiltBindingFragment = (BaseHiltBindingFragment) this.target;
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) baseHiltBindingFragment.getBinding().recyclerView).getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() != 0) {
                    z = true;
                }
                if (z != this.elevated) {
                    ((View) baseHiltBindingFragment.getBinding().shadowView).animate().setDuration(200).alpha(z ? 1.0f : 0.0f);
                    this.elevated = z;
                    return;
                }
                return;
        }
    }

    public ScrollElevationListener(SnapHelper snapHelper) {
        this.type = 1;
        this.target = snapHelper;
        this.elevated = false;
    }
}
