/*
 * A one-argument callback class whose action code picks one of three dialog reactions. Code 0
 * navigates to the claim-win destination, and code 1 animates the wheel between a SpinEvent's
 * start and end. Any other code treats the argument as a loading flag and updates the close
 * button, wheel and progress bar. The dialog's binding is read on every call, so these callbacks
 * must run only after it is set; otherwise an uninitialized-property exception is thrown.
 */
package app.spinwheel;

import functions.BooleanAction;

import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import app.ui.binding.DialogSpinWheelBinding;

import app.routing.NavHelper;

import spin.SpinEvent;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.gamification.spinwheeldialog.presentation.SpinWheelDialog;

import kotlin.Unit;

public final class SpinWheelUiCallback extends FunctionBase implements BooleanAction {
    // Selects which callback body runs in invoke.
    public final int action;
    public final SpinWheelDialog dialog;

    public SpinWheelUiCallback(SpinWheelDialog spinWheelDialog, int i) {
        super(1);
        this.action = i;
        this.dialog = spinWheelDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit.
        Object obj2 = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // Action 0 expects Unit as its argument, and any other type fails the cast.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                NavHelper.navigate(R.id.action_navigate_to_claim_win, android.support.v4.media.session.a_2.E(this.dialog));
                return obj2;
            case 1:
                SpinEvent spinEvent = (SpinEvent) obj;
                DialogSpinWheelBinding spinWheelBinding = this.dialog.binding;
                if (spinWheelBinding != null) {
                    // The event's start, end and animate values pass to the wheel unchanged.
                    spinWheelBinding.spinWheel.animateSpin(spinEvent.start, spinEvent.end, spinEvent.animate);
                    return obj2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // The helper always throws, so this throw null is never reached.
                throw null;
            default:
                Boolean bool = (Boolean) obj;
                DialogSpinWheelBinding spinWheelBinding2 = this.dialog.binding;
                if (spinWheelBinding2 != null) {
                    // While loading (true), the close button is disabled, the wheel is GONE (8)
                    // and the progress bar is VISIBLE (0). False reverses all three, so the user
                    // cannot close the dialog mid-load.
                    spinWheelBinding2.closeButton.setEnabled(!bool.booleanValue());
                    DialogSpinWheelBinding spinWheelBinding3 = this.dialog.binding;
                    if (spinWheelBinding3 != null) {
                        spinWheelBinding3.spinWheel.setVisibility(!bool.booleanValue() ? 0 : 8);
                        // The binding is re-read before each use, and each read has its own
                        // uninitialized check.
                        DialogSpinWheelBinding spinWheelBinding4 = this.dialog.binding;
                        if (spinWheelBinding4 != null) {
                            spinWheelBinding4.progressBar.setVisibility(bool.booleanValue() ? 0 : 8);
                            return obj2;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
