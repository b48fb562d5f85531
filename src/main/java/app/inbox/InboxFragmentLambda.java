/*
 * No-argument callback for the inbox fragment, chosen by variant. Variant 0 builds a
 * SwipeToDeleteCallback, and variant 1 launches an InvalidPhoneResult for the fragment's
 * InboxViewModel. Any other value returns the fragment's default view-model factory.
 */
package app.inbox;

import android.content.Context;

import androidx.lifecycle.u0_2;

import builders.BuildersKt;

import kotlin.jvm.functions.Function0;

import app.util.collections.Intrinsics;
import internal.Lambda;

import kotlin.Unit;

import nl.brasario.auctionplatform.features.inbox.presentation.InboxFragment;

public final class InboxFragmentLambda extends Lambda implements Function0 {

    public final int variant;

    public final InboxFragment fragment;

    public InboxFragmentLambda(InboxFragment inboxFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = inboxFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                InboxViewModel deleteViewModel = this.fragment.getViewModel();
                // A swipe hands the row's position: its notification goes to InboxViewModel.deleteNotification.
                // requireContext throws unless the fragment is attached when this runs.
                return new SwipeToDeleteCallback(requireContext, position -> { deleteViewModel.deleteNotification(this.fragment.getAdapter().getNotification(position)); return Unit.INSTANCE; });
            case 1:
                InboxViewModel viewModel = this.fragment.getViewModel();
                // This is the same launch as InboxMenuListener.onRefresh: InvalidPhoneResult gets
                // false and the view model, and BuildersKt.launch starts it on u0_2.n(viewModel).
                BuildersKt.launch(u0_2.n(viewModel), null, 0, new InvalidPhoneResult(false, viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                // Reached for variant 2 or any value other than 0 and 1.
                return this.fragment.getDefaultViewModelProviderFactory();
        }
    }
}
