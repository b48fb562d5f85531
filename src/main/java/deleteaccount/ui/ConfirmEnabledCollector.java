/*
 * Coroutine block that reacts to each Boolean it is handed: it sets the DeleteAccountSheet's
 * toggle switch to match and enables or disables the sheet's secondary button by the same value.
 * create copies the sheet into a fresh instance and stores the Boolean in Z$0. invoke builds that
 * instance and runs invokeSuspend at once; invokeSuspend never suspends and returns Unit. The
 * sheet's binding must be set before a value arrives, or the block throws.
 */
package deleteaccount.ui;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.ui.binding.SwitchProgressBinding;

import app.util.collections.Intrinsics;

import nl.brasario.auctionplatform.features.deleteaccount.presentation.DeleteAccountSheet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.result.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConfirmEnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final DeleteAccountSheet this$0;

    public ConfirmEnabledCollector(DeleteAccountSheet deleteAccountSheet, Continuation continuation) {
        super(2, continuation);
        this.this$0 = deleteAccountSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfirmEnabledCollector confirmEnabledCollector = new ConfirmEnabledCollector(this.this$0, continuation);
        // The value is cast to Boolean and unboxed into Z$0, so a null or non-Boolean argument
        // fails here rather than later in invokeSuspend.
        confirmEnabledCollector.Z$0 = (Boolean) obj;
        return confirmEnabledCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfirmEnabledCollector confirmEnabledCollector = (ConfirmEnabledCollector) create(obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // invokeSuspend is handed Unit as the prior result, and throwOnFailure lets it pass
        // because Unit is not a failure.
        confirmEnabledCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean zBooleanValue = this.Z$0;
        SwitchProgressBinding switchProgressBinding = this.this$0.binding;
        if (switchProgressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        switchProgressBinding.toggleSwitch.setChecked(zBooleanValue);
        SwitchProgressBinding switchProgressBinding2 = this.this$0.binding;
        if (switchProgressBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        switchProgressBinding2.secondaryButton.setEnabled(zBooleanValue);
        return Unit.INSTANCE;
    }
}
