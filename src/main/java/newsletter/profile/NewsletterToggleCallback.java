/*
 * Turns the boolean that a newsletter update resolves with into an event on
 * NewsletterViewModel.toggleState; launchUpdate takes it as its onSuccess argument. The index
 * picks the mailing the same way as NewsletterToggleAction: 0 is daily, 1 overbid, 2 periodic, 3
 * survey, and anything else weekly. Each case copies the current subscriptions with that one field
 * set to the given value and wraps the copy in an ActionWrapper.
 */
package newsletter.profile;

import functions.BooleanAction;

import app.util.collections.FunctionBase;

import app.observer.ActionWrapper;

import com.brasario.models.user.profile.NewsletterSubscriptions;

import util.result.Unit;

public final class NewsletterToggleCallback extends FunctionBase implements BooleanAction {

    public final int index;
    public final NewsletterViewModel viewModel;

    public NewsletterToggleCallback(NewsletterViewModel newsletterViewModel, int i) {
        super(1);
        this.index = i;
        this.viewModel = newsletterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // obj must be a non-null Boolean, because unboxing a null throws
                // NullPointerException.
                boolean value = (Boolean) obj;
                // The copy starts from switchList as it stands when the result arrives, so the
                // other fields carry any toggles made after the launch.
                NewsletterViewModel viewModel = this.viewModel;
                // switchList is not changed here. Only a copy of the current subscriptions
                // with this field set to the result goes out.
                viewModel.toggleState.k(new ActionWrapper(NewsletterSubscriptions.copy(viewModel.getSubscriptions(), false, false, value, false, false, 27)));
                break;
            case 1:
                boolean value2 = (Boolean) obj;
                NewsletterViewModel viewModel2 = this.viewModel;
                viewModel2.toggleState.k(new ActionWrapper(NewsletterSubscriptions.copy(viewModel2.getSubscriptions(), value2, false, false, false, false, 30)));
                break;
            case 2:
                boolean value3 = (Boolean) obj;
                NewsletterViewModel viewModel3 = this.viewModel;
                viewModel3.toggleState.k(new ActionWrapper(NewsletterSubscriptions.copy(viewModel3.getSubscriptions(), false, false, false, false, value3, 15)));
                break;
            case 3:
                boolean value4 = (Boolean) obj;
                NewsletterViewModel viewModel4 = this.viewModel;
                viewModel4.toggleState.k(new ActionWrapper(NewsletterSubscriptions.copy(viewModel4.getSubscriptions(), false, false, false, value4, false, 23)));
                break;
            default:
                boolean value5 = (Boolean) obj;
                NewsletterViewModel viewModel5 = this.viewModel;
                // Weekly is the fallback for any index above 3, which matches the listener's use
                // of index 4.
                viewModel5.toggleState.k(new ActionWrapper(NewsletterSubscriptions.copy(viewModel5.getSubscriptions(), false, value5, false, false, false, 29)));
                break;
        }

        return Unit.INSTANCE;
    }
}
