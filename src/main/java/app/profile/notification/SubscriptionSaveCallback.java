/*
 * Kind selects the flag: 0 auctionInfoPush, 1 auctionOfTheDayPush, 2 overbidPush, 3
 * relevantAuctionsPush, anything else wonAuctionsPush, each written through copy with a mask that
 * clears only that flag's bit. NotificationClickListener and NotificationViewModel pass it to
 * updateSubscription as the failure callback, built with the value from before the click, so
 * invoking it restores that value rather than flipping again.
 */
package app.profile.notification;

import functions.Callback2;

import app.observer.ActionWrapper;
import app.util.collections.FunctionBase;

import com.brasario.models.user.profile.PushNotificationSubscriptions;

import util.result.Unit;

/**
 * Puts the previous value of one subscription back and posts a message.
 */
public final class SubscriptionSaveCallback extends FunctionBase implements Callback2 {

    public final int kind;
    public final NotificationViewModel viewModel;
    /**
     * The value to restore, not the value that was requested; callers pass !newValue.
     */
    public final boolean enabled;

    public SubscriptionSaveCallback(NotificationViewModel viewModel, boolean enabled, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2: {
                NotificationViewModel viewModel = this.viewModel;
                boolean newValue = enabled;
                // Mask 30 is 31 with bit 0 cleared, so only overbidPush becomes enabled, e.g.
                // enabled false turns overbid back off while the other four flags keep their
                // current values.
                viewModel.subscriptions.k(PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), newValue, false, false, false, false, 30));
                // Wrapped in an ActionWrapper before posting to messages; every kind posts the
                // same resource id.
                viewModel.messages.k(new ActionWrapper(Integer.valueOf(2132017251)));
                return Unit.INSTANCE;
            }
            case 3: {
                NotificationViewModel viewModel = this.viewModel;
                boolean newValue = enabled;
                viewModel.subscriptions.k(PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, false, false, newValue, false, 23));
                viewModel.messages.k(new ActionWrapper(Integer.valueOf(2132017251)));
                return Unit.INSTANCE;
            }
            case 0: {
                NotificationViewModel viewModel = this.viewModel;
                boolean newValue = enabled;
                viewModel.subscriptions.k(PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, newValue, false, false, false, 29));
                viewModel.messages.k(new ActionWrapper(Integer.valueOf(2132017251)));
                return Unit.INSTANCE;
            }
            case 1: {
                NotificationViewModel viewModel = this.viewModel;
                boolean newValue = enabled;
                viewModel.subscriptions.k(PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, false, newValue, false, false, 27));
                viewModel.messages.k(new ActionWrapper(Integer.valueOf(2132017251)));
                return Unit.INSTANCE;
            }
            // Kind 4 and any unknown kind restore wonAuctionsPush through mask 15.
            default: {
                NotificationViewModel viewModel = this.viewModel;
                boolean newValue = enabled;
                viewModel.subscriptions.k(PushNotificationSubscriptions.copy(viewModel.getSubscriptions(), false, false, false, false, newValue, 15));
                viewModel.messages.k(new ActionWrapper(Integer.valueOf(2132017251)));
                return Unit.INSTANCE;
            }
        }
    }
}
