/*
 * Handles a click on a JalviRioFragment view with one of six actions, chosen by the actionId given
 * at construction. Ids 0 and 1 run the same back logic, 2 scrolls the list to the top, 3
 * refreshes, and 4 navigates to the auctions map with the fragment's category and location. Any
 * other id calls O.m_2.z. Each branch reads the fragment's state when the click happens, not when
 * the listener is built.
 */
package app.home3;

import android.support.v4.media.session.a_2;

import android.view.View;

import app.ui.binding.MainActivityBinding;

import app.injection.ActionToAuctionsMap;

import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment;


public final class ClickActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; a value outside 0 to 4 falls to the default branch.
     */
    public final int actionId;
    public final JalviRioFragment fragment;

    public ClickActionListener(JalviRioFragment jalviRioFragment, int i) {
        this.actionId = i;
        this.fragment = jalviRioFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                JalviRioFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                JalviRioViewModel viewModel = this$0.getViewModel();
                // When launchIfPresent returns false, navigateUp is called on what a_2.E returns
                // for the fragment; when it returns true, the click ends there.
                if (!viewModel.launchIfPresent()) {
                    a_2.E(this$0).navigateUp();
                }
                return;
            case 1:
                JalviRioFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                JalviRioViewModel viewModel2 = this$02.getViewModel();
                if (!viewModel2.launchIfPresent()) {
                    a_2.E(this$02).navigateUp();
                }
                return;
            case 2:
                JalviRioFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // binding is checked on each access, so a click before binding is set throws
                // through throwUninitializedPropertyAccessException.
                MainActivityBinding mainActivityBinding = this$03.binding;
                if (mainActivityBinding != null) {
                    // The app bar expands with animation first, then the primary list jumps to
                    // position 0 and the secondary toolbar is hidden.
                    mainActivityBinding.appBar.setExpanded(true, true);
                    MainActivityBinding mainActivityBinding2 = this$03.binding;
                    if (mainActivityBinding2 != null) {
                        mainActivityBinding2.primaryRecyclerView.scrollToPosition(0);
                        this$03.hideSecondaryToolbar();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                JalviRioFragment this$04 = this.fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.getViewModel().refresh();
                return;
            case 4:
                JalviRioFragment this$05 = this.fragment;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // category and selectedLocation are read at click time, so the map gets the latest
                // selection.
                a_2.E(this$05).navigate(new ActionToAuctionsMap(this$05.category, this$05.selectedLocation));
                return;
            default:
                JalviRioFragment this$06 = this.fragment;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                O.m_2.z(2131361936, a_2.E(this$06));
                return;
        }
    }
}
