/*
 * Coroutine block that draws each DeleteAccountState it receives onto the DeleteAccountSheet's
 * binding, and leaves the screen on success. While the state is Loading, it shows the progress
 * indicator and disables the primary button, the image view, the toggle and cancelling of the
 * sheet. The secondary button is enabled only when the state is not Loading and the view model's
 * loadingFlow holds true. An Error state shows the status view with its message, while Success
 * navigates to the account-deleted screen with the state's email. As in the other collector,
 * invoke runs invokeSuspend immediately, and invokeSuspend never suspends.
 */
package deleteaccount.ui;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import android.view.View;

import app.ui.binding.SwitchProgressBinding;

import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.deleteaccount.model.DeleteAccountState;
import nl.brasario.auctionplatform.features.deleteaccount.presentation.DeleteAccountSheet;

import navigation.Navigator;
import navigation.ShowMessageEvent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.result.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RenderStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DeleteAccountSheet this$0;

    public RenderStateCollector(DeleteAccountSheet deleteAccountSheet, Continuation continuation) {
        super(2, continuation);
        this.this$0 = deleteAccountSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RenderStateCollector renderStateCollector = new RenderStateCollector(this.this$0, continuation);
        // L$0 keeps the state passed to create, and invokeSuspend casts it to DeleteAccountState,
        // so a value of any other type throws ClassCastException.
        renderStateCollector.L$0 = obj;
        return renderStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenderStateCollector renderStateCollector = (RenderStateCollector) create(obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        renderStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeleteAccountState deleteAccountState = (DeleteAccountState) this.L$0;
        boolean zIsLoading = deleteAccountState instanceof DeleteAccountState.Loading;
        // Reads the value that the view model's loadingFlow holds at this moment, not one taken
        // from the state, so the secondary button reflects whatever that flow holds when the state
        // arrives.
        boolean zBooleanValue = ((Boolean) this.this$0.getViewModel().loadingFlow.getValue()).booleanValue();
        SwitchProgressBinding switchProgressBinding = this.this$0.binding;
        boolean z = false;
        if (switchProgressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = switchProgressBinding.progressIndicator;
        Intrinsics.checkNotNullExpressionValue(view, "loadingIndicator");
        boolean z2 = !zIsLoading;
        // 8 is View.GONE and 0 is View.VISIBLE, so the indicator shows only while the state is
        // Loading.
        view.setVisibility(z2 ? 8 : 0);
        SwitchProgressBinding switchProgressBinding2 = this.this$0.binding;
        if (switchProgressBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: a Loading state gives z false whatever the flow holds, while a non-Loading
        // state with loadingFlow true gives z true and enables the secondary button.
        if (!zIsLoading && zBooleanValue) {
            z = true;
        }
        switchProgressBinding2.secondaryButton.setEnabled(z);
        SwitchProgressBinding switchProgressBinding3 = this.this$0.binding;
        if (switchProgressBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        switchProgressBinding3.primaryButton.setEnabled(z2);
        SwitchProgressBinding switchProgressBinding4 = this.this$0.binding;
        if (switchProgressBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        switchProgressBinding4.imageView.setEnabled(z2);
        SwitchProgressBinding switchProgressBinding5 = this.this$0.binding;
        if (switchProgressBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        switchProgressBinding5.toggleSwitch.setEnabled(z2);
        // Cancelling follows the same flag as the controls, so a Loading sheet cannot be dismissed
        // and a sheet in any other state can.
        this.this$0.setCancelable(z2);
        SwitchProgressBinding switchProgressBinding6 = this.this$0.binding;
        if (switchProgressBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = switchProgressBinding6.statusView;
        Intrinsics.checkNotNullExpressionValue(view2, "tvError");
        // The status view is visible only for Error. Its text is set further down, so a non-Error
        // state hides the view but leaves any earlier text in place.
        view2.setVisibility(deleteAccountState instanceof DeleteAccountState.Error ? 0 : 8);
        if (deleteAccountState instanceof DeleteAccountState.Success) {
            // navigator is a late-set property of the sheet, so reaching Success before it is
            // assigned throws.
            Navigator navigator = this.this$0.navigator;
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            String email = ((DeleteAccountState.Success) deleteAccountState).getEmail();
            Intrinsics.checkNotNullParameter(email, "email");
            ActionToAccountDeleted actionToAccountDeleted = new ActionToAccountDeleted(email);
            // The ActionToAccountDeleted is wrapped in a ShowMessageEvent before it is handed to
            // the navigator.
            navigator.navigate(new ShowMessageEvent(actionToAccountDeleted));
        } else if (deleteAccountState instanceof DeleteAccountState.Error) {
            SwitchProgressBinding switchProgressBinding7 = this.this$0.binding;
            if (switchProgressBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String message = ((DeleteAccountState.Error) deleteAccountState).getMessage();
            // An Error that carries no message falls back to a fixed string resource of the sheet.
            if (message == null) {
                message = this.this$0.getString(2132017251);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            switchProgressBinding7.statusView.setText(message);
        }
        return Unit.INSTANCE;
    }
}
