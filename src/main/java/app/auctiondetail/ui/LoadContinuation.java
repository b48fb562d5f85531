/*
 * Continuation for DetailStateCollector's g call. On resume, invokeSuspend stores the value in
 * result and sets the sign bit of label, then calls g again with this object.
 */
package app.auctiondetail.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DetailStateCollector owner;

    public LoadContinuation(DetailStateCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(null, this);
    }
}
