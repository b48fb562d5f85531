/*
 * Holds the saved progress of a suspended StateMapper.emit call. On resumption it keeps the
 * delivered result and re-enters emit with itself, and setting the label's top bit marks the
 * object as resumed rather than new.
 */
package app.auctions;

import app.mappers.StateMapper;
import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final StateMapper source;

    public CollectorContinuation(StateMapper stateMapper, Continuation continuation) {
        super(continuation);
        this.source = stateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result and re-enter the suspended call
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
