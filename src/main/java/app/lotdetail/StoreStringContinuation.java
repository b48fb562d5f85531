/*
 * Suspend lambda bound to a LotViewModel that stores each String it receives as that view model's
 * lotId. invoke copies the string into a new instance via create and runs invokeSuspend on it,
 * which assigns and returns at once without suspending.
 */
package app.lotdetail;

import common.Extensions;
import kotlin.coroutines.Continuation;
import functions.SuspendFunction2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StoreStringContinuation extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final LotViewModel owner;

    public StoreStringContinuation(LotViewModel lotViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = lotViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        StoreStringContinuation storeStringContinuation = new StoreStringContinuation(this.owner, completion);
        storeStringContinuation.value = obj;
        return storeStringContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreStringContinuation storeStringContinuation = (StoreStringContinuation) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeStringContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Extensions.throwOnFailure(obj);
        // Plain assignment: a later value replaces the earlier one, and a null value is stored as
        // null, since the cast does not reject it.
        this.owner.lotId = (String) this.value;
        return Unit.INSTANCE;
    }
}
