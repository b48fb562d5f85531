package app.category;


import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;
import java.util.List;

import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment;

/**
 * Fades header views and toggles pull-to-refresh while an app bar collapses;
 * {@code kind} selects the screen the listener belongs to.
 */
public final class ScrollOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * kind 0: target is a CategoryFragment and extra its list of views to fade. kind 1: target is
     * a binding and extra the HomeFragment. Any other value: target is an JalviRioFragment and
     * extra its view list.
     */
    public final int kind;

    public final Object target;
    public final Object extra;

    public ScrollOffsetListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (kind) {
            case 0: {
                CategoryFragment categoryFragment = (CategoryFragment) target;
                List alphaAnimationViews = (List) extra;
                // verticalOffset is 0 with the bar expanded and negative while it collapses, so
                // the ratio runs from 0 to 1. An offset of -50 on a 200 px bar gives 0.25. A bar
                // of height 0 yields NaN or infinity.
                float collapsePercentage = ((float) (-verticalOffset)) / ((float) categoryFragment.binding.appBar.getHeight());
                float alpha = 1.0f - categoryFragment.scrollHelper.getInterpolation(collapsePercentage);
                Iterator iterator = alphaAnimationViews.iterator();
                while (iterator.hasNext()) {
                    ((View) iterator.next()).setAlpha(alpha);
                }
                // ScrollListener kind 0 reads this flag to let the toolbar follow the list only
                // once the bar is fully collapsed.
                categoryFragment.injected = collapsePercentage >= 1.0f;
                // Refresh is allowed only at exactly 0, so pulling cannot start a refresh while
                // the bar is even partly collapsed.
                boolean shouldEnablePullToRefresh = collapsePercentage == 0.0f;
                categoryFragment.isFirstLoad = shouldEnablePullToRefresh;
                categoryFragment.binding.swipeRefresh.setEnabled(shouldEnablePullToRefresh);
                return;
            }
            default:
                // Kind 1 (another version of the home screen's header) and the default (another
                // version of the area screen) are built by no file of the tree:
                // ScrollOffsetListenerLibraryCopies.java.
                throw new IllegalStateException("ScrollOffsetListener kind " + kind + " is in ScrollOffsetListenerLibraryCopies");
        }
    }
}
