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

import app.user.RepositoryGuard;

public final class NewsletterViewModel extends BaseViewModel {

    public final RepositoryGuard host;
    public final Z_2 subscriptionsState = new Z_2();
    public final a0_2 toggleState = new a0_2();
    public final a0_2 messages = new a0_2();

    public NewsletterViewModel(RepositoryGuard boxService) {
        this.host = boxService;
    }

    public final NewsletterSubscriptions getSubscriptions() {
        // Throws if subscriptionsState has no value yet, so a profile must have been observed
        // first.
        Object subscriptions = this.subscriptionsState.d();
        Intrinsics.checkNotNull(subscriptions);

        return (NewsletterSubscriptions) subscriptions;
    }

    public final void launchUpdate(NewsletterFrequency type, boolean newValue, BooleanAction onSuccess, Callback2 onError) {
        // SettingsSyncContinuation takes onError before onSuccess, the reverse of this method's
        // parameter order.
        BuildersKt.launch(u0_2.n(this), null, 0,
                new SettingsSyncContinuation(this, type, newValue, onError, onSuccess, null), 3);
    }
}
