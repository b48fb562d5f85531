/*
 * Holds the paused state of the owner's process call, including the resume result, the state label
 * and a saved SuspendSink, and calls process again when resumed.
 */
package ui.state;

import app.coroutines.BaseContinuation;

import app.sink.SuspendSink;

import kotlin.coroutines.Continuation;

public final class SuspendSinkContinuation extends BaseContinuation {

    public final SuspendSink owner;
    public Object result;
    public int label;
    public SuspendSink current;

    public SuspendSinkContinuation(SuspendSink suspendSink, Continuation continuation) {
        super(continuation);
        this.owner = suspendSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call to process as a resume of stored state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
