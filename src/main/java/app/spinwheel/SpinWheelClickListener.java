/*
 * One click listener class serves two spin-wheel dialog buttons, chosen by the action code. Code 0
 * tracks a spin-later analytics event, and any other code tracks a close event. Both branches then
 * call popBackStack on what a_2.E returns for the dialog. The event goes straight through the view
 * model's analytics holder, so that holder must be set by the time of the click.
 */
package app.spinwheel;

import app.category3.AnalyticsHolder;
import app.util.collections.Intrinsics;
import analytics.events.SpinLaterEvent;
import analytics.events.SpinWheelCloseEvent;

import android.view.View;

import nl.brasario.auctionplatform.features.gamification.spinwheeldialog.presentation.SpinWheelDialog;

public final class SpinWheelClickListener implements View.OnClickListener {
    // Selects which button's behaviour this listener performs.
    public final int action;
    public final SpinWheelDialog dialog;

    public SpinWheelClickListener(SpinWheelDialog spinWheelDialog, int i) {
        this.action = i;
        this.dialog = spinWheelDialog;
    }

    @Override
    public final void onClick(View view) {
        // Every code other than 0 takes the close branch. For example, 1 or 5 both track
        // SpinWheelCloseEvent.
        switch (this.action) {
            case 0:
                {
                    SpinWheelDialog spinWheelDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(spinWheelDialog, "this$0");
                    SpinWheelViewModel viewModel = spinWheelDialog.getViewModel();
                    SpinLaterEvent event = SpinLaterEvent.instance;
                    Intrinsics.checkNotNullParameter(event, "event");
                    AnalyticsHolder analytics = viewModel.analytics;
                    analytics.getClass();
                    // In both branches the event is tracked before popBackStack is called.
                    analytics.analytics.trackEvent(event);
                    android.support.v4.media.session.a_2.E(spinWheelDialog).popBackStack();
                    return;
                }
            default:
                {
                    SpinWheelDialog spinWheelDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(spinWheelDialog, "this$0");
                    SpinWheelViewModel viewModel = spinWheelDialog.getViewModel();
                    SpinWheelCloseEvent event = SpinWheelCloseEvent.instance;
                    Intrinsics.checkNotNullParameter(event, "event");
                    AnalyticsHolder analytics = viewModel.analytics;
                    analytics.getClass();
                    analytics.analytics.trackEvent(event);
                    android.support.v4.media.session.a_2.E(spinWheelDialog).popBackStack();
                    return;
                }
        }
    }
}
