/*
 * Continuation frame for AuctionWonBinding.load: it keeps the repository, the last resumed result
 * and a label, and on each resume calls load again with itself.
 */
package app.coroutines;

import auctionwon.AuctionWonBinding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final AuctionWonBinding repository;

    public RepositoryContinuation(final AuctionWonBinding p1, final Continuation p2) {
        super(p2);
        this.repository = p1;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed before load is re-entered.
        this.label |= Integer.MIN_VALUE;
        return AuctionWonBinding.load(this.repository, (Continuation)this);
    }
}
