/*
 * Resume record for GalmeLinService.currentBids. The service and the AuctionDetail state are kept
 * in fields across suspension. On resumption it saves the delivered result, sets the sign bit of
 * label and calls currentBids again with a null first argument and itself.
 */
package galmelin;

import app.auction.mapper.AuctionDetail;

import bidding.GalmeLinService;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GalmeLinContinuation extends ContinuationImpl {
    public GalmeLinService service;
    public AuctionDetail state;
    public int label;
    public Object result;
    public final GalmeLinService owner;

    public GalmeLinContinuation(GalmeLinService galmeLinService, Continuation continuation) {
        super(continuation);
        this.owner = galmeLinService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.currentBids(null, this);
    }
}
