package app.profile.notification;

import functions.BooleanAction;
import functions.Callback2;

import builders.BuildersKt;

import app.auction.ui.BaseViewModel;
import app.callbacks.UserRepository;
import app.delegates.ServiceDelegate;
import app.notifications.ChannelAssociator;
import app.notifications.SuspendLabelDispatcher;
import app.settings.PhoneExtensionResolver;
import app.user.RepositoryGuard;
import app.util.collections.Intrinsics;

import alarm2.AlarmRepository;
import alarm2.AuctionAlarmScheduler;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.u0_2;

import com.brasario.models.user.profile.PushNotificationSubscriptions;

import push.EndpointId;

import flows.FlowLambda;

/**
 * Holds the notification switches; a change is applied locally first and then sent through
 * updateSubscription.
 */
public final class NotificationViewModel extends BaseViewModel {

    public final ServiceDelegate repository;
    public final RepositoryGuard preferences;
    public final UserRepository session;
    public final PhoneExtensionResolver resources;
    public final a0_2 subscriptions;
    public final j_2 profile;
    public final j_2 profileSource;
    public final a0_2 subscriptionEvents;
    public final a0_2 messages;
    public final a0_2 notificationsDisabled;

    public NotificationViewModel(ServiceDelegate serviceDelegate, RepositoryGuard repositoryGuard, UserRepository userRepository, PhoneExtensionResolver phoneExtensionResolver) {
        this.repository = serviceDelegate;
        this.preferences = repositoryGuard;
        this.session = userRepository;
        this.resources = phoneExtensionResolver;
        // Created without a value, unlike notificationsDisabled, so getSubscriptions throws until
        // a profile has filled it.
        this.subscriptions = new a0_2();
        this.profile = u0_2.b(new FlowLambda(((AuctionAlarmScheduler) (AlarmRepository) userRepository.getAlarmRepository()).localDataSource.dataStore.getData(), 2), null, 3);
        this.profileSource = u0_2.b(new SuspendLabelDispatcher(((ChannelAssociator) phoneExtensionResolver.getAssociator()).storage.channel, 0), null, 3);
        this.subscriptionEvents = new a0_2();
        this.messages = new a0_2();
        this.notificationsDisabled = new a0_2(Boolean.FALSE);
    }

    public final PushNotificationSubscriptions getSubscriptions() {
        // checkNotNull throws on a missing value instead of returning null.
        Object value = subscriptions.d();
        Intrinsics.checkNotNull(value);
        return (PushNotificationSubscriptions) value;
    }

    public final void updateSubscription(EndpointId requestBody, boolean enabled, BooleanAction onSuccess, Callback2 onFailure) {
        // LoadDataJob takes onFailure before onSuccess, the reverse of this method's parameter
        // order.
        BuildersKt.launch(u0_2.n(this), null, 0, new LoadDataJob(this, requestBody, enabled, onFailure, onSuccess, null), 3);
    }
}
