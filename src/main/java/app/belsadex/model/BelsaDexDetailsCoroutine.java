/*
 * Wraps an already loaded BelsaDexDetails in a two-argument suspend lambda that never suspends.
 * invoke builds a fresh instance through create and runs invokeSuspend at once. invokeSuspend
 * hands the incoming result to E6.a_2.H and then returns the stored details.
 */
package app.belsadex.model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import nl.brasario.auctionplatform.features.belsadex.model.BelsaDexDetails;

public final class BelsaDexDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BelsaDexDetails details;

    public BelsaDexDetailsCoroutine(BelsaDexDetails object, Continuation continuation) {
        // Arity 2 matches the Function2 contract that invoke fulfils.
        super(2, continuation);
        this.details = object;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new BelsaDexDetailsCoroutine(this.details, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to BelsaDexDetails and so must be of that type, but create
        // ignores it and keeps this.details. Only the continuation is taken from the call.
        BelsaDexDetailsCoroutine localBelsaDexDetails = (BelsaDexDetailsCoroutine) this.create(
                (BelsaDexDetails) object, (Continuation) object2);
        return localBelsaDexDetails.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        E6.a_2.H(object);
        return this.details;
    }
}
