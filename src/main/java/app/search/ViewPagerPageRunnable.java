/*
 * A deferred task that moves a SearchFragment's pager to page 0 when type is 0 and to page 1 for
 * any other type. SearchFragmentObserver posts it to a view so it runs later.
 */
package app.search;

import androidx.viewpager2.widget.ViewPager2;

import databinding.FragmentSearchBinding;

import kotlin.jvm.internal.Intrinsics;

import nl.brasario.auctionplatform.features.search.presentation.SearchFragment;

public final class ViewPagerPageRunnable implements Runnable {
    public final int type;
    public final SearchFragment fragment;

    public ViewPagerPageRunnable(SearchFragment searchFragment, int i) {
        this.type = i;
        this.fragment = searchFragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                // The fragment is null-checked and its binding is read only when run executes, not
                // when the task is created. A binding that is unset by then throws
                // UninitializedPropertyAccessException.
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                FragmentSearchBinding auctionLostBinding = searchFragment.binding;
                // Called with one argument, setCurrentItem scrolls smoothly to the page.
                if (auctionLostBinding != null) {
                    ((ViewPager2) auctionLostBinding.pager).setCurrentItem(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                FragmentSearchBinding auctionLostBinding2 = searchFragment.binding;
                if (auctionLostBinding2 != null) {
                    ((ViewPager2) auctionLostBinding2.pager).setCurrentItem(1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
