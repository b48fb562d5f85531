package app.search;

import app.auction.category.CategoryListFragment;
import app.auction.category.ResultListFragment;

import app.dispatch.HashCombiner;

import app.fragment.BaseHiltBindingFragment;

/**
 * Kind 1 of SearchPagerAdapter, moved here verbatim: the category and result list pages, which are
 * in no file of the tree; nothing builds this kind. Left out of the build for good (README).
 */
final class SearchPagerAdapterLibraryCopies {
    public int type;

    public final BaseHiltBindingFragment createFragment(int i) {
        BaseHiltBindingFragment baseHiltBindingFragment;
        switch (this.type) {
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
                throw new IllegalStateException();
        }
    }
}
