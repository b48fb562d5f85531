/*
 * Resumption frame for a suspending StateMapper.emit call: it stores the value delivered on resume
 * and calls emit again with itself.
 */
package app.auctiondetail.ui;

import app.mappers.StateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AltSuspendCallContinuation extends ContinuationImpl {

    public Object result;
    public int resultState;
    public final StateMapper repository;

    public AltSuspendCallContinuation(StateMapper repository2, Continuation continuation4) {
        super(continuation4);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed before emit is called again.
        this.resultState |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
