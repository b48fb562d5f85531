/*
 * Sets the view model's valueFlow to null, run as a coroutine body that never suspends. create
 * makes a fresh handler bound to the same view model, and invoke runs it at once, so the write is
 * done before invoke returns Unit.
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

public final class ClearCategoryHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalviRioViewModel viewModel;

    public ClearCategoryHandler(JalviRioViewModel jalviRioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = jalviRioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the view model carries over to the new handler.
        return new ClearCategoryHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearCategoryHandler clearCategoryHandler = (ClearCategoryHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearCategoryHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; invoke passes Unit, so this path continues.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = this.viewModel.valueFlow;
        Object current;
        // Atomic update: retry until the compare-and-set succeeds
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, null));
        return Unit.INSTANCE;
    }
}
