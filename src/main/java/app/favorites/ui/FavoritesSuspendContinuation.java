/*
 * Resume state for AuctionStreamSource.fetch, holding a label, the last resumed value, two a_2
 * fields and a k field. invokeSuspend touches only label and result before it calls back into
 * fetch.
 */
package app.favorites.ui;

import Cb.a_2;
import Cb.k;

import stream.AuctionStreamSource;

import tb.e_2;
import vb.c_2;

public final class FavoritesSuspendContinuation extends c_2 {
    public int label;
    public final AuctionStreamSource owner;
    public Object result;
    public a_2 stateA;
    public a_2 stateB;
    public k flow;

    public FavoritesSuspendContinuation(AuctionStreamSource auctionStreamSource, e_2 continuation) {
        super(continuation);
        this.owner = auctionStreamSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // fetch is re-entered with null, false and three nulls, plus this object as the last
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch( null, false, null, null, null, this);
    }
}
