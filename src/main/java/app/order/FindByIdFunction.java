/*
 * A two-argument suspend lambda that looks up a created-order event by lot id in a list it
 * captured. create makes a new instance sharing the list reference and stores the id in targetId.
 * invoke then runs invokeSuspend at once, and it scans the list without suspending.
 */
package app.order;

import functions.SuspendFunction2;

import kotlin.ResultKt;

import app.auction.event.CreatedOrderEvent;
import app.util.collections.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

public final class FindByIdFunction extends SuspendLambda implements SuspendFunction2 {
    public final List items;
    /**
     * Set only by create; invokeSuspend reads it as the lot id to match.
     */
    public Object targetId;

    public FindByIdFunction(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FindByIdFunction findByIdFunction = new FindByIdFunction(this.items, continuation);
        findByIdFunction.targetId = obj;
        return findByIdFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FindByIdFunction findByIdFunction = (FindByIdFunction) create((String) obj, (Continuation) obj2);
        return findByIdFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.targetId;
        Iterator it = this.items.iterator();
        // A linear scan that returns the first match: for lot ids ["a", "b", "b"] and id "b" it
        // returns the second event. An empty list or no match returns null. Each element must be a
        // CreatedOrderEvent, or the cast fails.
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((CreatedOrderEvent) next).lotId, str)) {
                return next;
            }
        }
    }
}
