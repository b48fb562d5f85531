/*
 * A one-argument suspend lambda that completes at once with the string it captured and never
 * suspends. invoke first builds a fresh copy bound to the caller's continuation through create,
 * then runs it with Unit.
 */
package app.order;

import functions.BooleanAction;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConstantSuspendFunction extends SuspendLambda implements BooleanAction {

    public final String value;

    public ConstantSuspendFunction(String str, Continuation continuation) {
        super(1, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ConstantSuspendFunction(this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ConstantSuspendFunction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure result, the failure is rethrown here instead of
        // returning the constant.
        ResultKt.throwOnFailure(obj);
        return this.value;
    }
}
