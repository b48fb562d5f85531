/*
 * Function references without arguments that share one class, with the case chosen by j: case 7
 * restarts the app from the Context held in this.b, case 8 starts an environment switch job for a
 * TestScreenViewModel, and every other j runs a primary-then-fallback navigate-up. Each branch
 * casts this.b to the type it needs, so the constructor's obj must match the j passed with it.
 */
package app.auction.items;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.u0_2;

import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import app.auctiondetail.ui.AuctionDetailToPhoneVerificationArgs;
import bids.ui.AuctionsViewModel;
import categories.CategoriesViewModel;
import com.brasario.models.auction.category.Category;
import app.injection.SingleCategoryArgs;
import navext.NavHelpers;
import navigateup.NavigateUpHandler;
import app.testscreen3.EnvironmentSwitchJob;
import app.testscreen3.TestScreenViewModel;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

// Bound no-argument function reference; j selects which target function is invoked
public final /* synthetic */ class AuctionActionsLibraryCopies extends Db.j_2 implements Cb.a_2 {
    /**
     * Picks the branch in invoke: 7 and 8 have their own cases, and any other value takes the
     * default.
     */
    public final /* synthetic */ int j;

    /**
     * The first six arguments go straight to super; i3 is kept only as j.
     */
    public /* synthetic */ AuctionActionsLibraryCopies(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.j = i3;
    }

    @Override
    public final Object invoke() {
        // A j that doesn't match the type of this.b makes the cast in the chosen case throw
        // ClassCastException.
        switch (this.j) {
            case 7:
                // Restarts the app by relaunching its launcher activity in a fresh task and exiting the process
                Context context = (Context) this.b;
                Db.m_2.f(context, "<this>");
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // If the package has no launch intent, or that intent has no component, nothing is
                // started and the process keeps running.
                if (launchIntentForPackage != null) {
                    ComponentName component = launchIntentForPackage.getComponent();
                    if (component != null) {
                        Intent makeRestartActivityTask = Intent.makeRestartActivityTask(component);
                        if (makeRestartActivityTask != null) {
                            // The restart task is started before exit so the relaunch is already
                            // requested when the process ends.
                            context.startActivity(makeRestartActivityTask);
                            Runtime.getRuntime().exit(0);
                        }
                    }
                }
                // Reached only when one of the null checks above fails, because Runtime.exit does
                // not return.
                return pb.p_2.a;
            case 8:
                TestScreenViewModel testScreenViewModel = (TestScreenViewModel) this.b;
                // getClass() makes a null view model throw NullPointerException here, before any
                // job is created.
                testScreenViewModel.getClass();
                // The job gets the view model itself and uses the view model's background
                // dispatcher.
                Wc.E_2.w(u0_2.n(testScreenViewModel), testScreenViewModel.dispatchers.background, 0, new EnvironmentSwitchJob(testScreenViewModel, null), 2);
                return pb.p_2.a;
            default:
                NavigateUpHandler navigateUpHandler = (NavigateUpHandler) this.b;
                // The fallback's s() runs only when the primary's s() returns false; the
                // fallback's result is not used.
                if (!navigateUpHandler.primary.s()) {
                    navigateUpHandler.fallback.s();
                }
                return pb.p_2.a;
        }
    }
}
