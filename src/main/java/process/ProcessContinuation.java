/*
 * Resume record for AuctionStreamSource.processStream. The processor field keeps the source across
 * suspension. On resumption it saves the delivered result, sets the sign bit of label and calls
 * processStream again with a null first argument and itself.
 */
package process;

import stream.AuctionStreamSource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public AuctionStreamSource processor;
    public final AuctionStreamSource owner;

    public ProcessContinuation(AuctionStreamSource auctionStreamSourceVar, Continuation continuation) {
        super(continuation);
        this.owner = auctionStreamSourceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processStream(null, this);
    }
}
