package app.search;

import androidx.fragment.app.Fragment;

import app.auction.category.CategoryListFragment;
import app.auction.category.ResultListFragment;
import app.dispatch.HashCombiner;
import app.fragment.BaseHiltBindingFragment;

/**
 * Moved out of SearchPagerAdapter (see README): its type 1, the category and result list pages of another
 * version of the search screen (part 3b's app.auction.category fragments, in no file). Nothing in the tree
 * builds a SearchPagerAdapter of this type.
 */
final class SearchPagerAdapterLibraryCopies {
    static Fragment createFragment(int i) {
        BaseHiltBindingFragment baseHiltBindingFragment;
        if (i == 0) {
            baseHiltBindingFragment = new CategoryListFragment();
        } else if (i == 1) {
            baseHiltBindingFragment = new ResultListFragment();
        } else {
            throw new UnsupportedOperationException(HashCombiner.concat(i, "No such position: "));
        }
        return baseHiltBindingFragment;
    }
}
