/*
 * Passed to updateSubscription as the success callback for one push kind: it takes the Boolean it
 * is given, copies the current subscriptions with that kind's flag set to it, and posts the copy
 * in an ActionWrapper to subscriptionEvents. It does not write subscriptions, which already hold
 * the optimistic value. Kinds map to flags as in SubscriptionSaveCallback: 0 auctionInfo, 1
 * auctionOfTheDay, 2 overbid, 3 relevantAuctions, anything else wonAuctions.
 */
package app.profile.notification;

import functions.BooleanAction;

import app.observer.ActionWrapper;
import app.util.collections.FunctionBase;

import com.brasario.models.user.profile.PushNotificationSubscriptions;

import util.result.Unit;

public final class SubscriptionToggleCallback extends FunctionBase implements BooleanAction {

    public final int kind;
    public final NotificationViewModel viewModel;

    public SubscriptionToggleCallback(NotificationViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 3: {
                // newValue comes from the callback argument, not the stored flag, so the posted
                // copy carries whatever value is reported, e.g. true gives relevantAuctionsPush
                // true under mask 23.
                boolean newValue = (Boolean) obj;
                NotificationViewModel viewModel = this.viewModel;
                viewModel.subscriptionEvents.k(new ActionWrapper(PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, false, false, newValue, false, 23)));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean newValue = (Boolean) obj;
                NotificationViewModel viewModel = this.viewModel;
                viewModel.subscriptionEvents.k(new ActionWrapper(PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), newValue, false, false, false, false, 30)));
                return Unit.INSTANCE;
            }
            case 0: {
                boolean newValue = (Boolean) obj;
                NotificationViewModel viewModel = this.viewModel;
                viewModel.subscriptionEvents.k(new ActionWrapper(PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, newValue, false, false, false, 29)));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean newValue = (Boolean) obj;
                NotificationViewModel viewModel = this.viewModel;
                viewModel.subscriptionEvents.k(new ActionWrapper(PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, false, newValue, false, false, 27)));
                return Unit.INSTANCE;
            }
            // Kind 4 and unknown kinds set wonAuctionsPush through mask 15.
            default: {
                boolean newValue = (Boolean) obj;
                NotificationViewModel viewModel = this.viewModel;
                viewModel.subscriptionEvents.k(new ActionWrapper(PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, false, false, false, newValue, 15)));
                return Unit.INSTANCE;
            }
        }
    }
}
