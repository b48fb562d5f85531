/*
 * Supplies one of two fragment-related objects on demand, with kind fixed at construction: kind 0
 * returns the notification fragment's default view-model provider factory, and any other kind
 * returns its parent fragment.
 */
package app.profile.notification;

import functions.Callback2;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import androidx.fragment.app.Fragment;

import nl.brasario.auctionplatform.features.profile.sections.notification.presentation.NotificationFragment;

public final class FragmentProviderCallback extends FunctionBase implements Callback2 {

    public final int kind;
    public final NotificationFragment fragment;

    public FragmentProviderCallback(NotificationFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent, so this branch must run only while it is nested as a child.
                Fragment requireParentFragment = fragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                return requireParentFragment;
            case 0:
                return fragment.getDefaultViewModelProviderFactory();
        }
    }
}
