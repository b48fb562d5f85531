/*
 * A suspending one-argument function that yields the captured MapAuction. invoke binds a fresh
 * copy to the given continuation through create, then runs its body, which returns the auction
 * without suspending.
 */
package app.map;

import com.brasario.models.auction.map.MapAuction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class MapAuctionContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final MapAuction auction;

    public MapAuctionContinuation(MapAuction mapAuction, Continuation continuation) {
        super(1, continuation);
        this.auction = mapAuction;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each call returns a new instance that shares the same auction, so invoking this object
        // never reuses its own coroutine state.
        return new MapAuctionContinuation(this.auction, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((MapAuctionContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The auction is returned only after E6.a_2.H(obj) has returned for the incoming result.
        E6.a_2.H(obj);
        return this.auction;
    }
}
