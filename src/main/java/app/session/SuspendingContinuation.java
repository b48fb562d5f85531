/*
 * Holds resume state for StateMapper.emit. On resume it records the result and calls emit again
 * with itself.
 */
package app.session;

import app.mappers.StateMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * @see  app.mappers.StateMapper
 **/
public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMapper owner;

    public SuspendingContinuation(StateMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, which lets emit tell it apart from a
        // first entry.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
