/*
 * Runs one of eight back-press actions on a stored target, chosen by the integer kind fixed at
 * construction. Kinds 0 to 6 each cast target to a specific fragment, navigation object, action or
 * callback, and any other kind treats it as a MaintenanceFragment.
 */
package app.carousel;

import a2.I_2;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.q_2;
import androidx.fragment.app.Fragment;

import functions.BooleanAction;


import nl.brasario.auctionplatform.features.forcedupdate.presentation.ForcedUpdateFragment;
import nl.brasario.auctionplatform.features.imagecarousel.presentation.ImageCarouselFragment;
import nl.brasario.auctionplatform.features.jalvirio.presentation.JalviRioFragment;
import nl.brasario.auctionplatform.features.maintenance.presentation.MaintenanceFragment;
import nl.brasario.auctionplatform.features.updatetime.presentation.UpdateTimeFragment;

public final class BackPressCallback extends q_2 {
    public final int kind;
    /**
     * Must be the type that the kind's branch casts to, or a() throws ClassCastException.
     */
    public final Object target;

    /**
     * Passes false to the superclass, unlike the other two constructors.
     */
    public BackPressCallback(int kind, Object target) {
        super(false);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                android.support.v4.media.session.a_2.E((ImageCarouselFragment) this.target).s();
                return;
            case 1:
                ((JalviRioFragment) this.target).getViewModel().clearCategory();
                return;
            case 2:
                ((I_2) this.target).s();
                return;
            case 3:
                ((BooleanAction) this.target).invoke(this);
                return;
            case 4:
                ((OnBackPressedCallback) this.target).handleOnBackPressed();
                return;
            case 5:
                ((ForcedUpdateFragment) this.target).requireActivity().finishAndRemoveTask();
                return;
            case 6:
                ((UpdateTimeFragment) this.target).requireActivity().finish();
                return;
            default:
                ((MaintenanceFragment) this.target).requireActivity().finishAndRemoveTask();
                return;
        }
    }

    /**
     * Passes true to the superclass, and kind comes after the fragment here, unlike the first
     * constructor.
     */
    public BackPressCallback(Fragment target, int kind) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 3, so the target is always treated as a BooleanAction.
     */
    public BackPressCallback(boolean enabled, BooleanAction callback) {
        super(enabled);
        this.kind = 3;
        this.target = callback;
    }
}
