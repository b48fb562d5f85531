/*
 * Fades header views and turns pull-to-refresh on or off as an app bar collapses. onOffsetChanged
 * turns the bar's vertical offset into a collapse fraction and eases that fraction through the
 * screen's interpolator. It then sets one minus the eased value as the alpha of the header views.
 * kind picks the screen, so target and extra must hold that screen's pair of objects before the
 * listener gets offsets.
 */
package app.category;


import bindings.AuctionLostBinding;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;
import java.util.List;

import nl.brasario.auctionplatform.features.category.presentation.CategoryFragment;
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment;
import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment;

/**
 * The kinds of ScrollOffsetListener that no file of the tree builds, moved here verbatim from
 * ScrollOffsetListener.java and left out of the build for good (README): 1 (another version of the home
 * screen's header, its binding and the fragment's interpolator) and the default (another version of the
 * area screen's header).
 */
final class ScrollOffsetListenerLibraryCopies implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Kind 1 reads target as a binding and extra as a home fragment. Any other value reads target
     * as a fragment and extra as a list of views.
     */
    public int kind;
    public Object target;
    public Object extra;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (kind) {
            case 1: {
                AuctionLostBinding binding = (AuctionLostBinding) this.target;
                HomeFragment homeFragment = (HomeFragment) extra;
                // The offset runs from 0 when the bar is expanded down to minus its height, so an
                // offset of -150 on a 300-pixel bar gives a fraction of 0.5.
                float collapsePercentage = ((float) (-verticalOffset)) / ((float) ((AppBarLayout) binding.appBarLayout).getHeight());
                float alpha = 1.0f - homeFragment.navigator.getInterpolation(collapsePercentage);
                ((TextView) binding.headerText).setAlpha(alpha);
                // Refresh is allowed only at exactly 0, so a pull on a partly collapsed bar does
                // not start a refresh.
                boolean shouldEnablePullToRefresh = collapsePercentage == 0.0f;
                ((SwipeRefreshLayout) binding.swipeRefreshLayout).setEnabled(shouldEnablePullToRefresh);
                return;
            }
            default: {
                JalviRioFragment jalviRioFragment = (JalviRioFragment) target;
                List alphaAnimationViews = (List) extra;
                float collapsePercentage = ((float) (-verticalOffset)) / ((float) jalviRioFragment.binding.appBar.getHeight());
                float alpha = 1.0f - jalviRioFragment.listener.getInterpolation(collapsePercentage);
                Iterator iterator = alphaAnimationViews.iterator();
                while (iterator.hasNext()) {
                    ((View) iterator.next()).setAlpha(alpha);
                }
                // Marks the bar as fully collapsed when the fraction reaches 1 or more.
                jalviRioFragment.pendingUpdate = collapsePercentage >= 1.0f;
                boolean shouldEnablePullToRefresh = collapsePercentage == 0.0f;
                // The fragment keeps the same flag that the swipe layout gets.
                jalviRioFragment.firstLaunch = shouldEnablePullToRefresh;
                jalviRioFragment.binding.swipeRefreshLayout.setEnabled(shouldEnablePullToRefresh);
                return;
            }
        }
    }
}
