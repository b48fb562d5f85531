/*
 * A suspend function of two arguments: the row value and a completion. It maps a paged value to a
 * list item through its owner's transform. Each call creates a fresh instance holding the value,
 * and that instance runs its body at once and never suspends.
 */
package app.list;

import functions.SuspendFunction2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransformCollector extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final TransformedItemAdapter owner;

    public TransformCollector(TransformedItemAdapter owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new object is made for each call, so concurrent calls never share the value field.
        TransformCollector cont = new TransformCollector(owner, completion);
        cont.value = value;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final TransformCollector cont = (TransformCollector) create(p1, (Continuation) p2);
        // The body starts right away with Unit standing in as a successful prior result.
        return cont.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If a failed result is passed in, its exception is thrown here before the transform runs.
        ResultKt.throwOnFailure(result);
        // The transform's return value is the coroutine's result, and nothing in this body
        // suspends.
        return owner.transform.invoke(this.value);
    }
}
