/*
 * Receives one value from an observed source and applies it to the notification screen, with kind
 * choosing the handler. Kind 2 takes a Boolean for whether notifications are disabled and shows or
 * hides the warning overlay and section, moving the switches down to make room. Kind 0 takes a
 * loaded profile result and copies its subscriptions into the view model, kind 1 shows a message
 * by string resource id, and any other kind passes subscriptions to the shared profile view model.
 * Every branch returns Unit.
 */
package app.profile.notification;

import functions.BooleanAction;

import app.auction.ui.Result;
import app.auction.ui.SuccessResult;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;

import errors.IllegalStateExceptionHelper;
import databinding.ViewBinding;
import account.Profile;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.ui.binding.SwitchGroupBinding;

import com.brasario.models.user.profile.AnonymousProfile;
import com.brasario.models.user.profile.PushNotificationSubscriptions;
import com.brasario.models.user.profile.UserProfile;

import app.dispatch2.DispatchLambda;
import profile.ui.ProfileViewModel;

import com.google.android.material.snackbar.Snackbar;

import util.result.Unit;

import nl.brasario.auctionplatform.features.profile.sections.notification.presentation.NotificationFragment;

public final class NotificationUpdateCallback extends FunctionBase implements BooleanAction {

    public final int kind;
    public final NotificationFragment fragment;

    public NotificationUpdateCallback(NotificationFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 2:
                // obj must be a Boolean here; a null or another type fails on the cast or the
                // unboxing.
                boolean disabled = (Boolean) obj;
                SwitchGroupBinding switchGroupBinding = fragment.binding;
                if (switchGroupBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = switchGroupBinding.notificationsDisabledOverlay;
                Intrinsics.checkNotNullExpressionValue(view, "notificationsDisabledOverlay");
                view.setVisibility(disabled ? View.VISIBLE : View.GONE);
                SwitchGroupBinding notificationsDisabledBinding = fragment.binding;
                if (notificationsDisabledBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Group group = notificationsDisabledBinding.notificationsDisabledSection;
                Intrinsics.checkNotNullExpressionValue(group, "notificationsDisabledSection");
                // Reads the same Boolean as disabled, so overlay and section are always shown or
                // hidden together.
                group.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                // Top padding is zero while notifications are enabled; when disabled it becomes
                // the dimension resource's pixel size, so toggleContainer moves down while its
                // left, right and bottom padding stay as they were.
                int paddingTop = 0;
                if (((Boolean) obj).booleanValue()) {
                    paddingTop = fragment.getResources().getDimensionPixelSize(2131166253);
                }
                SwitchGroupBinding notificationsDisabledBinding2 = fragment.binding;
                if (notificationsDisabledBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = notificationsDisabledBinding2.toggleContainer;
                Intrinsics.checkNotNullExpressionValue(view2, "toggleContainer");
                view2.setPadding(view2.getPaddingLeft(), paddingTop, view2.getPaddingRight(), view2.getPaddingBottom());
                return Unit.INSTANCE;
            default:
                PushNotificationSubscriptions subscriptions = (PushNotificationSubscriptions) obj;
                Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
                // The subscriptions are wrapped in a DispatchLambda of kind 27 and passed to the
                // shared view model's updateProfile.
                fragment.getSharedViewModel().updateProfile(new DispatchLambda(27, subscriptions));
                return Unit.INSTANCE;
            case 0:
                Result result = (Result) obj;
                // Results that are not SuccessResult are ignored, leaving the current
                // subscriptions in place.
                if (result instanceof SuccessResult) {
                    NotificationViewModel viewModel = fragment.getViewModel();
                    Profile profile = (Profile) ((SuccessResult) result).data;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(profile, "profile");
                    // Both known profile types carry subscriptions; any other Profile throws
                    // IllegalStateExceptionHelper, so a new profile type needs its own branch
                    // here.
                    if (profile instanceof AnonymousProfile) {
                        viewModel.subscriptions.k(((AnonymousProfile) profile).getPushNotificationSubscriptions());
                    } else {
                        if (!(profile instanceof UserProfile)) {
                            throw new IllegalStateExceptionHelper(0);
                        }
                        viewModel.subscriptions.k(((UserProfile) profile).getPushNotificationSubscriptions());
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // obj is a string resource id, shown with duration -1, Snackbar.LENGTH_SHORT.
                int message = ((Number) obj).intValue();
                ViewBinding viewBinding = fragment.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Snackbar.make(viewBinding.getRoot(), message, -1).show();
                return Unit.INSTANCE;
        }
    }
}
