/*
 * Continuation for FlowDispatcher's g call. On resume, invokeSuspend stores the value in result
 * and sets label's sign bit, then calls g again with this object.
 */
package app.auctiondetail.ui;

import app.category.FlowDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDispatcher owner;

    public SaveContinuation(FlowDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(null, this);
    }
}
