/*
 * Sets the view model's loadingFlow to true, run as a coroutine body that never suspends. create
 * binds a fresh handler to the same view model and drops its scope argument, and invoke runs that
 * handler at once. AuctionsLoadedHandler, ErrorHandler and PermissionRequestLambda set the same
 * flow back to false.
 */
package app.home3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EnableFlagHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalviRioViewModel viewModel;

    public EnableFlagHandler(JalviRioViewModel jalviRioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = jalviRioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnableFlagHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnableFlagHandler enableFlagHandler = (EnableFlagHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        enableFlagHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; invoke passes Unit, so this path continues.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = this.viewModel.loadingFlow;
        Object current;
        // Atomic update: retry until the compare-and-set succeeds
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
