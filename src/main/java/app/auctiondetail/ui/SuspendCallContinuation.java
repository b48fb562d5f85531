/*
 * Continuation for a suspending StateMapper.emit call. On resume it records the incoming value,
 * flags itself as resumed and calls emit again with itself as the frame.
 */
package app.auctiondetail.ui;

import app.mappers.StateMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {

    public Object result;
    public int resultState;
    public final StateMapper repository;

    public SuspendCallContinuation(StateMapper repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower state bits as
        // they were.
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
