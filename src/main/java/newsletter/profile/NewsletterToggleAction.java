/*
 * Restores one newsletter switch to a given state and posts a message; launchUpdate takes it as
 * its onError argument. The index picks the mailing: 0 is daily, 1 overbid, 2 periodic, 3 survey,
 * and anything else weekly, matching the argument positions NewsletterToggleListener fills from
 * each getter. enabled is the value to restore, and callers pass the switch's state from before
 * the toggle.
 */
package newsletter.profile;

import functions.Callback2;

import app.util.collections.FunctionBase;

import app.observer.ActionWrapper;

import com.brasario.models.user.profile.NewsletterSubscriptions;

import util.result.Unit;

public final class NewsletterToggleAction extends FunctionBase implements Callback2 {

    public final int index;
    public final NewsletterViewModel viewModel;
    public final boolean enabled;

    public NewsletterToggleAction(NewsletterViewModel newsletterViewModel, boolean z, int i) {
        super(0);
        this.index = i;
        this.viewModel = newsletterViewModel;
        this.enabled = z;

    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                NewsletterViewModel viewModel = this.viewModel;
                // The copy starts from switchList's current value, so only this field changes and
                // the others keep whatever they hold when the action runs. E.g. if daily was true
                // before a failed attempt to turn it off, enabled is true and daily goes back on.
                viewModel.switchList.k(NewsletterSubscriptions.copy(viewModel.getSubscriptions(), false, false, this.enabled, false, false, 27));
                // Every case posts the same message id.
                viewModel.messages.k(new ActionWrapper(2132017251));
                break;
            case 1:
                NewsletterViewModel viewModel2 = this.viewModel;
                viewModel2.switchList.k(NewsletterSubscriptions.copy(viewModel2.getSubscriptions(), this.enabled, false, false, false, false, 30));
                viewModel2.messages.k(new ActionWrapper(2132017251));
                break;
            case 2:
                NewsletterViewModel viewModel3 = this.viewModel;
                viewModel3.switchList.k(NewsletterSubscriptions.copy(viewModel3.getSubscriptions(), false, false, false, false, this.enabled, 15));
                viewModel3.messages.k(new ActionWrapper(2132017251));
                break;
            case 3:
                NewsletterViewModel viewModel4 = this.viewModel;
                viewModel4.switchList.k(NewsletterSubscriptions.copy(viewModel4.getSubscriptions(), false, false, false, this.enabled, false, 23));
                viewModel4.messages.k(new ActionWrapper(2132017251));
                break;
            default:
                NewsletterViewModel viewModel5 = this.viewModel;
                viewModel5.switchList.k(NewsletterSubscriptions.copy(viewModel5.getSubscriptions(), false, this.enabled, false, false, false, 29));
                viewModel5.messages.k(new ActionWrapper(2132017251));
                break;
        }

        return Unit.INSTANCE;
    }

}
