/*
 * Renders each UpdateTimeScreenState onto UpdateTimeFragment's binding. Based on the state's
 * ordinal, it shows or hides the progress bar and the two buttons, and for ordinal 2 it also turns
 * off the back-press callback. create makes a copy that holds the state in L$0, and invoke builds
 * that copy and runs invokeSuspend directly. Since invokeSuspend never suspends, each state is
 * drawn synchronously and Unit is returned.
 */
package app.updatetime;

import android.support.v4.media.session.a_2;
import android.view.View;
import app.ui.binding.ButtonProgressBinding;
import app.util.collections.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import errors.IllegalStateExceptionHelper;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import nl.brasario.auctionplatform.features.updatetime.model.UpdateTimeScreenState;
import nl.brasario.auctionplatform.features.updatetime.presentation.UpdateTimeFragment;
import kotlin.ResultKt;
import util.result.Unit;

public final class UpdateTimeStateRenderer extends SuspendLambda implements SuspendFunction2 {
    /**
     * The state to draw, set only by create; invokeSuspend casts it back to UpdateTimeScreenState.
     */
    public Object L$0;
    public final UpdateTimeFragment fragment;

    public UpdateTimeStateRenderer(UpdateTimeFragment updateTimeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = updateTimeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy per state keeps one emission's L$0 from being overwritten by the next.
        var updateTimeStateRenderer = new UpdateTimeStateRenderer(this.fragment, continuation);
        updateTimeStateRenderer.L$0 = obj;
        return updateTimeStateRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an UpdateTimeScreenState fails here with a
        // ClassCastException.
        var updateTimeStateRenderer = (UpdateTimeStateRenderer) create((UpdateTimeScreenState) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        // The return value is dropped because invokeSuspend never suspends, so the whole render
        // has finished by the time Unit is returned.
        updateTimeStateRenderer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; invoke passes Unit, which passes through.
        ResultKt.throwOnFailure(obj);
        // Only ordinals 0 to 2 are handled; any later constant falls to the default and throws.
        switch (((UpdateTimeScreenState) this.L$0).ordinal()) {
            // Ordinal 0: the progress bar is gone and both buttons are visible (8 is View.GONE, 0
            // is View.VISIBLE).
            case 0:
                ButtonProgressBinding buttonProgressBinding7 = this.fragment.binding;
                // Every access rereads fragment.binding and throws if it is null, so rendering
                // before the binding is set fails at once.
                if (buttonProgressBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view7 = buttonProgressBinding7.progressBar;
                Intrinsics.checkNotNullExpressionValue(view7, "progress");
                view7.setVisibility(8);
                ButtonProgressBinding buttonProgressBinding8 = this.fragment.binding;
                if (buttonProgressBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view8 = buttonProgressBinding8.secondaryButton;
                Intrinsics.checkNotNullExpressionValue(view8, "btnUpdate");
                view8.setVisibility(0);
                ButtonProgressBinding buttonProgressBinding9 = this.fragment.binding;
                if (buttonProgressBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view9 = buttonProgressBinding9.primaryButton;
                Intrinsics.checkNotNullExpressionValue(view9, "btnTryAgain");
                view9.setVisibility(0);
                break;
            // Ordinal 1 differs from ordinal 0 only in showing the progress bar.
            case 1:
                ButtonProgressBinding buttonProgressBinding4 = this.fragment.binding;
                if (buttonProgressBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view4 = buttonProgressBinding4.progressBar;
                Intrinsics.checkNotNullExpressionValue(view4, "progress");
                view4.setVisibility(0);
                ButtonProgressBinding buttonProgressBinding5 = this.fragment.binding;
                if (buttonProgressBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view5 = buttonProgressBinding5.secondaryButton;
                Intrinsics.checkNotNullExpressionValue(view5, "btnUpdate");
                view5.setVisibility(0);
                ButtonProgressBinding buttonProgressBinding6 = this.fragment.binding;
                if (buttonProgressBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view6 = buttonProgressBinding6.primaryButton;
                Intrinsics.checkNotNullExpressionValue(view6, "btnTryAgain");
                view6.setVisibility(0);
                break;
            case 2:
                // Time is in sync again: release the back button and leave the screen
                this.fragment.backPressedCallback.setEnabled(false);
                ButtonProgressBinding buttonProgressBinding = this.fragment.binding;
                if (buttonProgressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = buttonProgressBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(view, "progress");
                // All three views are hidden here, unlike the other two cases, where both buttons
                // stay visible.
                view.setVisibility(8);
                ButtonProgressBinding buttonProgressBinding2 = this.fragment.binding;
                if (buttonProgressBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = buttonProgressBinding2.secondaryButton;
                Intrinsics.checkNotNullExpressionValue(view2, "btnUpdate");
                view2.setVisibility(8);
                ButtonProgressBinding buttonProgressBinding3 = this.fragment.binding;
                if (buttonProgressBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = buttonProgressBinding3.primaryButton;
                Intrinsics.checkNotNullExpressionValue(view3, "btnTryAgain");
                view3.setVisibility(8);
                // This call comes last, after the callback is off and every view is hidden.
                a_2.E(this.fragment).s();
                break;
            default:
                // Any ordinal outside 0 to 2 ends here with an exception rather than leaving the
                // views as they were.
                throw new IllegalStateExceptionHelper(0);
        }
        return Unit.INSTANCE;
    }
}
