package newsletter.profile;

import functions.BooleanAction;
import functions.Callback2;

import app.util.collections.Intrinsics;

import app.auction.ui.BaseViewModel;

import builders.BuildersKt;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import com.brasario.models.user.profile.NewsletterSubscriptions;

import newsletter.NewsletterFrequency;

import java.util.Map;

import app.user.RepositoryGuard;

public final class NewsletterViewModel extends BaseViewModel {

    public final RepositoryGuard host;
    public final Z_2 switchList = new Z_2();
    public final a0_2 toggleState = new a0_2();
    public final a0_2 messages = new a0_2();
    /** Events whose content is a text about the subscriptions (a string resource id, or the text itself). */
    public final a0_2 subscriptionsState = new a0_2();

    public NewsletterViewModel(RepositoryGuard boxService) {
        this.host = boxService;
    }

    public final NewsletterSubscriptions getSubscriptions() {
        // Throws if switchList has no value yet, so a profile must have been observed
        // first.
        Object subscriptions = this.switchList.d();
        Intrinsics.checkNotNull(subscriptions);

        return (NewsletterSubscriptions) subscriptions;
    }

    /** Shows the subscriptions given (a profile's); none leaves the switches as they are. */
    public final void setSwitchList(NewsletterSubscriptions subscriptions) {
        if (subscriptions != null) {
            this.switchList.k(subscriptions);
        }
    }

    /**
     * Takes the switches' states (each mailing to its switch's state) and sends each one that differs from the
     * subscriptions shown, as a toggle of that mailing does.
     */
    public final void updateSwitchList(Map<NewsletterFrequency, Boolean> switches) {
        for (Map.Entry<NewsletterFrequency, Boolean> entry : switches.entrySet()) {
            NewsletterSubscriptions current = getSubscriptions();
            boolean value = entry.getValue();
            int index;
            boolean previous;
            NewsletterSubscriptions updated;
            switch (entry.getKey()) {
                case DAILY:
                    index = 0;
                    previous = current.getDaily();
                    updated = NewsletterSubscriptions.copy(current, false, false, value, false, false, 27);
                    break;
                case OVERBID:
                    index = 1;
                    previous = current.getOverbid();
                    updated = NewsletterSubscriptions.copy(current, value, false, false, false, false, 30);
                    break;
                case PERIODIC:
                    index = 2;
                    previous = current.getPeriodic();
                    updated = NewsletterSubscriptions.copy(current, false, false, false, false, value, 15);
                    break;
                case SURVEY:
                    index = 3;
                    previous = current.getSurvey();
                    updated = NewsletterSubscriptions.copy(current, false, false, false, value, false, 23);
                    break;
                default:
                    index = 4;
                    previous = current.getWeekly();
                    updated = NewsletterSubscriptions.copy(current, false, value, false, false, false, 29);
                    break;
            }
            if (previous != value) {
                this.switchList.k(updated);
                launchUpdate(entry.getKey(), value, new NewsletterToggleCallback(this, index), new NewsletterToggleAction(this, previous, index));
            }
        }
    }

    public final void launchUpdate(NewsletterFrequency type, boolean newValue, BooleanAction onSuccess, Callback2 onError) {
        // SettingsSyncContinuation takes onError before onSuccess, the reverse of this method's
        // parameter order.
        BuildersKt.launch(u0_2.n(this), null, 0,
                new SettingsSyncContinuation(this, type, newValue, onError, onSuccess, null), 3);
    }
}
