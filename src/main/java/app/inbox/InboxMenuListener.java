/*
 * Handles the inbox toolbar's clear item and the pull-to-refresh gesture for an InboxFragment.
 */
package app.inbox;

import android.view.MenuItem;

import androidx.lifecycle.u0_2;

import builders.BuildersKt;

import app.util.collections.Intrinsics;

import menu.MenuItemClickListener;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.inbox.presentation.ClearInboxDialog;
import nl.brasario.auctionplatform.features.inbox.presentation.InboxFragment;

import refresh.RefreshListener;

public final class InboxMenuListener implements MenuItemClickListener, RefreshListener {

    public final InboxFragment fragment;

    public InboxMenuListener(InboxFragment inboxFragment) {
        this.fragment = inboxFragment;
    }

    /**
     * Starts the same launch as InboxFragmentLambda variant 1, with false and the fragment's view
     * model.
     */
    @Override
    public void onRefresh() {
        InboxFragment inboxFragment = this.fragment;
        Intrinsics.checkNotNullParameter(inboxFragment, "this$0");
        InboxViewModel viewModel = inboxFragment.getViewModel();
        BuildersKt.launch(u0_2.n(viewModel), null, 0, new InvalidPhoneResult(false, viewModel, null), 3);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        InboxFragment inboxFragment = this.fragment;
        Intrinsics.checkNotNullParameter(inboxFragment, "this$0");
        // Any other menu item returns false, so other handlers may process it.
        if (menuItem.getItemId() != R.id.menu_inbox_clear) {
            return false;
        }
        // Checking the tag first keeps repeated taps from stacking a second ClearInboxDialog. The
        // click still counts as handled when one is already open.
        if (inboxFragment.getChildFragmentManager().findFragmentByTag("CLEAR_INBOX") == null) {
            new ClearInboxDialog().show(inboxFragment.getChildFragmentManager(), "CLEAR_INBOX");
        }
        return true;
    }
}
