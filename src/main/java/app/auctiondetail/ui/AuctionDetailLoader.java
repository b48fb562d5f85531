/*
 * Coroutine body that, when run, passes the fragment's navigation arguments to the view model's
 * onSalesMethod. It has no suspension point, so invokeSuspend finishes in one pass and returns
 * Unit.
 */
package app.auctiondetail.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;

public final class AuctionDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SingleAuctionDetailFragment fragment;

    public AuctionDetailLoader(SingleAuctionDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the same fragment and the given continuation, so each
        // start gets its own state.
        return new AuctionDetailLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke starts from a new instance made by create instead of reusing this one.
        AuctionDetailLoader loader = (AuctionDetailLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        E6.a_2.H(obj);
        SingleAuctionDetailFragment fragment = this.fragment;
        // Arguments are read from getArgs() on each run and passed in the order erpProductId,
        // productId, supplierId, salesMethod.
        fragment.getViewModel().onSalesMethod(fragment.getArgs().getErpProductId(), fragment.getArgs().getProductId(), fragment.getArgs().getSupplierId(), fragment.getArgs().getSalesMethod());
        return Unit.INSTANCE;
    }
}
