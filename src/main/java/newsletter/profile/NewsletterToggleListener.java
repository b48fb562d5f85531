/*
 * Handles a click on one of a NewsletterFragment's newsletter switches, and the index given at
 * construction chooses the mailing. Each click reads the current subscriptions from the view model
 * and writes a copy with that mailing flipped into switchList at once. It then calls launchUpdate
 * with the new value, a NewsletterToggleCallback for success and a NewsletterToggleAction holding
 * the old value for failure. The view therefore shows the change before the update finishes, and
 * the failure action puts the old value back.
 */
package newsletter.profile;

import app.util.collections.Intrinsics;
import newsletter.NewsletterFrequency;

import android.view.View;

import com.brasario.models.user.profile.NewsletterSubscriptions;

import nl.brasario.auctionplatform.features.profile.sections.newsletter.presentation.NewsletterFragment;

public final class NewsletterToggleListener implements View.OnClickListener {

    public final int index;
    public final NewsletterFragment fragment;

    public NewsletterToggleListener(NewsletterFragment newsletterFragment, int i) {
        this.index = i;
        this.fragment = newsletterFragment;
    }

    // Each case flips one subscription locally, then asks the view model to sync the new value.
    @Override
    public final void onClick(View view) {
        // This listener orders its indexes differently from the callback and action. Here 0 is
        // daily, 1 overbid, 2 weekly, 3 periodic and any other index survey, while those use 0
        // daily, 1 overbid, 2 periodic, 3 survey and 4 weekly. Each case passes the matching
        // index, so the two orders must be kept in step.
        switch (this.index) {
            case 0:
                NewsletterFragment newsletterFragment = this.fragment;
                Intrinsics.checkNotNullParameter(newsletterFragment, "this$0");
                NewsletterViewModel viewModel = newsletterFragment.getViewModel();
                // getSubscriptions throws if switchList holds no value yet, so clicks must
                // come after subscriptions have been set.
                NewsletterSubscriptions value = viewModel.getSubscriptions();
                // value and subscriptions both come from getSubscriptions with no write in
                // between, so they hold the same switch states.
                NewsletterSubscriptions subscriptions = viewModel.getSubscriptions();
                boolean previous = value.getDaily();
                // Only the daily argument is flipped; e.g. daily true gives previous true and a
                // copy with daily false.
                NewsletterSubscriptions updated = NewsletterSubscriptions.copy(subscriptions, false, false, !previous, false, false, 27);
                viewModel.switchList.k(updated);
                // updated.getDaily() is !previous, the value being requested. previous goes to the
                // action so that a failed update can restore it.
                viewModel.launchUpdate(NewsletterFrequency.DAILY, updated.getDaily(), new NewsletterToggleCallback(viewModel, 0), new NewsletterToggleAction(viewModel, previous, 0));
                return;
            case 1:
                NewsletterFragment newsletterFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(newsletterFragment2, "this$0");
                NewsletterViewModel viewModel2 = newsletterFragment2.getViewModel();
                NewsletterSubscriptions value2 = viewModel2.getSubscriptions();
                NewsletterSubscriptions subscriptions2 = viewModel2.getSubscriptions();
                boolean previous2 = value2.getOverbid();
                NewsletterSubscriptions updated2 = NewsletterSubscriptions.copy(subscriptions2, !previous2, false, false, false, false, 30);
                viewModel2.switchList.k(updated2);
                viewModel2.launchUpdate(NewsletterFrequency.OVERBID, updated2.getOverbid(), new NewsletterToggleCallback(viewModel2, 1), new NewsletterToggleAction(viewModel2, previous2, 1));
                return;
            case 2:
                NewsletterFragment newsletterFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(newsletterFragment3, "this$0");
                NewsletterViewModel viewModel3 = newsletterFragment3.getViewModel();
                NewsletterSubscriptions value3 = viewModel3.getSubscriptions();
                NewsletterSubscriptions subscriptions3 = viewModel3.getSubscriptions();
                boolean previous3 = value3.getWeekly();
                // Weekly pairs with callback and action index 4, their fallback case.
                NewsletterSubscriptions updated3 = NewsletterSubscriptions.copy(subscriptions3, false, !previous3, false, false, false, 29);
                // E.g. with weekly off, previous is false, switchList now shows weekly on, and
                // launchUpdate asks for true. If the update fails, weekly is set back to false.
                viewModel3.switchList.k(updated3);
                viewModel3.launchUpdate(NewsletterFrequency.WEEKLY, updated3.getWeekly(), new NewsletterToggleCallback(viewModel3, 4), new NewsletterToggleAction(viewModel3, previous3, 4));
                return;
            case 3:
                NewsletterFragment newsletterFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(newsletterFragment4, "this$0");
                NewsletterViewModel viewModel4 = newsletterFragment4.getViewModel();
                NewsletterSubscriptions value4 = viewModel4.getSubscriptions();
                NewsletterSubscriptions subscriptions4 = viewModel4.getSubscriptions();
                boolean previous4 = value4.getPeriodic();
                // Periodic uses index 2 for the callback and action, not 3.
                NewsletterSubscriptions updated4 = NewsletterSubscriptions.copy(subscriptions4, false, false, false, false, !previous4, 15);
                viewModel4.switchList.k(updated4);
                viewModel4.launchUpdate(NewsletterFrequency.PERIODIC, updated4.getPeriodic(), new NewsletterToggleCallback(viewModel4, 2), new NewsletterToggleAction(viewModel4, previous4, 2));
                return;
            default:
                NewsletterFragment newsletterFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(newsletterFragment5, "this$0");
                NewsletterViewModel viewModel5 = newsletterFragment5.getViewModel();
                NewsletterSubscriptions value5 = viewModel5.getSubscriptions();
                NewsletterSubscriptions subscriptions5 = viewModel5.getSubscriptions();
                boolean previous5 = value5.getSurvey();
                // Survey uses index 3 for the callback and action, not 4.
                NewsletterSubscriptions updated5 = NewsletterSubscriptions.copy(subscriptions5, false, false, false, !previous5, false, 23);
                viewModel5.switchList.k(updated5);
                viewModel5.launchUpdate(NewsletterFrequency.SURVEY, updated5.getSurvey(), new NewsletterToggleCallback(viewModel5, 3), new NewsletterToggleAction(viewModel5, previous5, 3));
                return;
        }
    }
}
