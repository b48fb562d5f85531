/*
 * Reacts to each AuctionDetailResult by handing its lot ID to the object passed in at
 * construction. e builds a fresh instance around the result through create and runs it at once,
 * returning Unit without suspending.
 */
package app.auction.state;

import Zc.K0_2;
import Zc.q0_2;

import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;

public final class AuctionVersionCollector extends vb.i_2 implements Cb.n_2<Object, Object, Object> {

    public Object detailResult;
    public final q0_2 repository;

    public AuctionVersionCollector(K0_2 mutableStateFlow, tb.e_2 continuation) {
        super(2, continuation);
        this.repository = mutableStateFlow;
    }

    @Override
    public final tb.e_2 create(Object obj, tb.e_2 continuation) {
        // Each run gets its own instance, so detailResult is never shared between results; only
        // the repository is.
        AuctionVersionCollector auctionVersionCollector = new AuctionVersionCollector((K0_2) this.repository, continuation);
        auctionVersionCollector.detailResult = obj;
        return auctionVersionCollector;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        AuctionVersionCollector auctionVersionCollector = (AuctionVersionCollector) create((AuctionDetailResult) obj, tb.e_2.of((kotlin.coroutines.Continuation) obj2));
        kotlin.Unit unit = pb.p_2.a;
        auctionVersionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = ub.a_2.COROUTINE_SUSPENDED;
        E6.a_2.H(obj);
        // The cast assumes every value passed to e is an AuctionDetailResult.
        String lotId = ((AuctionDetailResult) this.detailResult).getAuctionDetail().lotId;
        ((K0_2) this.repository).m(lotId);
        return pb.p_2.a;
    }
}
