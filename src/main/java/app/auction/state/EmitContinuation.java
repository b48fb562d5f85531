/*
 * Holds the state of a suspended emit call on the owner. invokeSuspend stores the value it was
 * resumed with, marks the state and re-enters emit with null and this object.
 */
package app.auction.state;

import app.category.FlowDispatcher;

public final class EmitContinuation extends vb.c_2 {

    public Object result;
    public int state;
    public final FlowDispatcher owner;

    public EmitContinuation(FlowDispatcher owner, tb.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks a resumption after suspension
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
