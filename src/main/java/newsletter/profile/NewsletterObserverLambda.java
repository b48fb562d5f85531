/*
 * Reacts to values observed by a NewsletterFragment, and the index given at construction chooses
 * how each value is read. Index 0 takes a profile load result and puts a signed-in user's
 * newsletter subscriptions into the view model's switchList. Index 1 shows a snackbar for a string
 * resource id. Any other index hands new subscriptions to the shared view model's updateProfile.
 * Every path returns Unit.
 */
package newsletter.profile;

import functions.BooleanAction;

import app.ui.binding.NewsletterSettingsBinding;

import app.util.collections.Intrinsics;
import app.util.collections.FunctionBase;

import app.auction.ui.SuccessResult;
import app.auction.ui.Result;

import errors.IllegalStateExceptionHelper;
import logging.LoggerHolder;
import account.Profile;
import com.google.android.material.snackbar.Snackbar;
import profile.ui.ProfileViewModel;
import app.dispatch2.DispatchLambda;

import com.brasario.models.user.profile.AnonymousProfile;
import com.brasario.models.user.profile.NewsletterSubscriptions;
import com.brasario.models.user.profile.UserProfile;

import nl.brasario.auctionplatform.features.profile.sections.newsletter.presentation.NewsletterFragment;

import kotlin.Unit;

public final class NewsletterObserverLambda extends FunctionBase implements BooleanAction {

    public final int index;
    public final NewsletterFragment fragment;

    public NewsletterObserverLambda(NewsletterFragment newsletterFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = newsletterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        unit = Unit.INSTANCE;

        switch (this.index) {
            case 0:
                Result result = (Result) obj;
                // Results other than SuccessResult are ignored, so the switches keep their current
                // state.
                if (result instanceof SuccessResult) {
                    Profile param = (Profile) ((SuccessResult) result).data;

                    // An anonymous profile only gets a log call; a profile that is neither
                    // anonymous nor a UserProfile throws.
                    if (param instanceof AnonymousProfile) {
                        LoggerHolder.logger.log(new Object[0]);
                    } else {
                        if (!(param instanceof UserProfile)) {
                            throw new IllegalStateExceptionHelper(0);
                        }
                        NewsletterViewModel viewModel = this.fragment.getViewModel();
                        UserProfile profile = (UserProfile) param;
                        Intrinsics.checkNotNullParameter(profile, "profile");
                        // NewsletterViewModel.getSubscriptions later reads this value, so the
                        // switch toggles work only after this branch has run.
                        viewModel.switchList.k(profile.getNewsletterSubscriptions());
                    }
                }
                break;
            case 1:
                int intValue = ((Number) obj).intValue();

                NewsletterSettingsBinding binding = this.fragment.binding;

                if (binding != null) {
                    // The value is used as a string resource id, and -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(binding.container, intValue, -1).show();
                    break;
                } else {
                    // A null binding is not skipped: it ends in an exception instead of a
                    // snackbar.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                NewsletterSubscriptions newsletterSubscriptions = (NewsletterSubscriptions) obj;
                Intrinsics.checkNotNullParameter(newsletterSubscriptions, "subscriptions");
                this.fragment.getSharedViewModel().updateProfile(new DispatchLambda(24, newsletterSubscriptions));
                break;
        }

        return unit;
    }
}
