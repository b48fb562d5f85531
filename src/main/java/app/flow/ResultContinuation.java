package app.flow;

import app.messaging.AppDelegate;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for startGalmeLinService; holds the value it is resumed with.
 */
public final class ResultContinuation extends ContinuationImpl {
    public final AppDelegate target;
    public int stateBits;
    public AppDelegate delegate;
    public String label;
    public Object result;

    @Override
    public Object invokeSuspend(Object value) {
        // Store the resumed value first, then re-enter startGalmeLinService with this
        // continuation.
        this.result = value;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.stateBits |= Integer.MIN_VALUE;
        return target.startGalmeLinService(null, this);
    }

    public ResultContinuation(AppDelegate target, Continuation completion) {
        super(completion);
        this.target = target;
    }
}
