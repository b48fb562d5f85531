/*
 * Turns an error from a flow into JalviRioScreenState.Error on the view model. invoke takes three
 * arguments: the first is ignored, the second is the Throwable and the third is the continuation.
 * The loading flag is cleared first, and then screenState is replaced with an Error that wraps the
 * throwable.
 */
package app.home3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nl.brasario.auctionplatform.features.jalvirio.model.JalviRioScreenState;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final JalviRioViewModel viewModel;
    /**
     * Set by invoke on the fresh instance, not on the receiver, so the receiver's own field stays
     * null.
     */
    public Throwable error;

    public ErrorHandler(JalviRioViewModel jalviRioViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = jalviRioViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each call builds its own handler, so errors that arrive together do not overwrite one
        // another's error field.
        ErrorHandler errorHandler = new ErrorHandler(this.viewModel, continuation);
        errorHandler.error = th;
        Unit unit = Unit.INSTANCE;
        errorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        JalviRioViewModel jalviRioViewModel = this.viewModel;
        MutableStateFlow stateFlow = jalviRioViewModel.loadingFlow;
        Object current;
        // Atomic update: retry until the compare-and-set succeeds
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, Boolean.FALSE));
        // As in the loading update, the loop retries until screenState holds the new Error,
        // whatever state it replaced.
        MutableStateFlow screenState = jalviRioViewModel.screenState;
        Object currentState;
        do {
            currentState = screenState.getValue();
        } while (!screenState.compareAndSet(currentState, new JalviRioScreenState.Error(th)));
        return Unit.INSTANCE;
    }
}
