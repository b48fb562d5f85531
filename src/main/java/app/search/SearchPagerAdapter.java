/*
 * A ViewPager2 adapter whose page set is fixed by type at construction. getItemCount gives the
 * number of pages and createFragment builds the page for a position. The two must agree, because
 * any position createFragment has no branch for throws UnsupportedOperationException.
 */
package app.search;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;


import app.auction.category.CategoryListFragment;
import app.auction.category.ResultListFragment;
import app.auction.dispatch.AuctionsFragment;
import app.auction.dispatch.RecentBidsFragment;
import app.auction.dispatch.FavoritesFragment;

import app.fragment.BaseHiltBindingFragment;

import app.dispatch.HashCombiner;

import app.viewmodel2.SearchHistoryPage;
import app.viewmodel2.SearchTabPage;

/**
 * type picks the page set. 0 gives history and tab pages, 1 gives the bids screen's live and past bids (CategoryListFragment, ResultListFragment), and
 * any other value gives auctions, favorites and bids.
 */
public final class SearchPagerAdapter extends FragmentStateAdapter {
    /**
     * Never changes after construction, so the count and the pages stay consistent for the
     * adapter's life.
     */
    public final int type;

    public SearchPagerAdapter(Fragment fragment, int i) {
        super(fragment);
        this.type = i;
    }

    @Override
    public final int getItemCount() {
        // Types 0 and 1 have two pages and every other type has three, matching the positions
        // createFragment handles.
        switch (this.type) {
            case 0:
                return 2;
            case 1:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final Fragment createFragment(int i) {
        // Each call makes a new fragment. FragmentStateAdapter calls this when it needs a page,
        // and it keeps or restores the instance itself.
        BaseHiltBindingFragment baseHiltBindingFragment;
        switch (this.type) {
            case 0:
                if (i == 0) {
                    baseHiltBindingFragment = new SearchHistoryPage();
                } else if (i == 1) {
                    baseHiltBindingFragment = new SearchTabPage();
                } else {
                    // This type's count is 2, so the pager only has positions 0 and 1. Any other
                    // position throws here.
                    throw new UnsupportedOperationException(HashCombiner.concat(i, "No such position: "));
                }
                return baseHiltBindingFragment;
            case 1:
                if (i == 0) {
                    baseHiltBindingFragment = new CategoryListFragment();
                } else if (i == 1) {
                    baseHiltBindingFragment = new ResultListFragment();
                } else {
                    throw new UnsupportedOperationException(HashCombiner.concat(i, "No such position: "));
                }
                return baseHiltBindingFragment;
            default:
                if (i == 0) {
                    baseHiltBindingFragment = new AuctionsFragment();
                } else if (i == 1) {
                    baseHiltBindingFragment = new FavoritesFragment();
                } else if (i == 2) {
                    baseHiltBindingFragment = new RecentBidsFragment();
                } else {
                    // The default set ends at position 2, so position 3 or higher, or a negative
                    // position, throws.
                    throw new UnsupportedOperationException(HashCombiner.concat(i, "No such position: "));
                }
                return baseHiltBindingFragment;
        }
    }
}
