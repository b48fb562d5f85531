/*
 * Continuation frame for EventDispatcher.checkConnection. On resume it stores the result, sets the
 * label's sign bit and calls checkConnection again with itself, so the suspended call continues
 * from this frame.
 */
package app.data;

import app.events2.EventDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public EventDispatcher savedSource;
    public Object result;
    public int label;
    public final EventDispatcher dataSource;

    public FetchContinuation(final EventDispatcher dataSource, final Continuation continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.checkConnection(this);
    }

}
