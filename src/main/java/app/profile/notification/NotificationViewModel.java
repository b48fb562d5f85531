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

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.Map;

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
    public final a0_2<Boolean> notificationsDisabled;
    public final Context context;

    public NotificationViewModel(ServiceDelegate serviceDelegate, RepositoryGuard repositoryGuard, UserRepository userRepository, PhoneExtensionResolver phoneExtensionResolver, Context context) {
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
        this.notificationsDisabled = new a0_2<>(Boolean.FALSE);
        this.context = context;
    }

    public final PushNotificationSubscriptions getSubscriptions() {
        // checkNotNull throws on a missing value instead of returning null.
        Object value = subscriptions.d();
        Intrinsics.checkNotNull(value);
        return (PushNotificationSubscriptions) value;
    }

    /** The subscriptions of the profile the screen shows (kept in the profile's view model). */
    public final void updateSubscriptionList(PushNotificationSubscriptions list) {
        subscriptions.k(list);
    }

    /** Whether the system lets the app post notifications; when not, the screen offers its settings. */
    public final void checkNotificationStatus() {
        notificationsDisabled.k(!NotificationManagerCompat.from(context).areNotificationsEnabled());
    }

    /**
     * The screen's switches, each keyed by what it shows (the binding's getSwitches): a push kind, or the bid
     * alarms (profile) and notifications (profileSource) settings. Each that differs from the state is saved as
     * its own switch's click saves it (NotificationClickListener): a push kind is shown at once and sent to the
     * server, and put back with a message when refused; the two settings are turned over on the device.
     */
    public final void updateValues(Map<Object, Boolean> values) {
        for (Map.Entry<Object, Boolean> entry : values.entrySet()) {
            boolean checked = entry.getValue();
            Object key = entry.getKey();
            if (key instanceof EndpointId) {
                PushNotificationSubscriptions current = getSubscriptions();
                int bit = ((EndpointId) key).ordinal();
                boolean[] flags = {current.overbidPush, current.auctionInfoPush, current.auctionOfTheDayPush,
                        current.relevantAuctionsPush, current.wonAuctionsPush};
                if (flags[bit] != checked) {
                    // The mask keeps every flag but this kind's; the callbacks' kinds follow their own order.
                    subscriptions.k(PushNotificationSubscriptions.copy(current, checked, checked, checked, checked, checked, 31 & ~(1 << bit)));
                    int kind = new int[]{2, 0, 1, 3, 4}[bit];
                    updateSubscription((EndpointId) key, checked, new SubscriptionToggleCallback(this, kind), new SubscriptionSaveCallback(this, !checked, kind));
                }
            } else if (key == profile && checked != Boolean.TRUE.equals(profile.d())) {
                BuildersKt.launch(u0_2.n(this), null, 0, new SetBidNotificationsJob(this, null), 3);
            } else if (key == profileSource && checked != Boolean.TRUE.equals(profileSource.d())) {
                BuildersKt.launch(u0_2.n(this), null, 0, new ToggleNotificationsJob(this, null), 3);
            }
        }
    }

    public final void updateSubscription(EndpointId requestBody, boolean enabled, BooleanAction onSuccess, Callback2 onFailure) {
        // LoadDataJob takes onFailure before onSuccess, the reverse of this method's parameter
        // order.
        BuildersKt.launch(u0_2.n(this), null, 0, new LoadDataJob(this, requestBody, enabled, onFailure, onSuccess, null), 3);
    }
}
