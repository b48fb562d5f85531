/*
 * Saved resume value and state label that let SuspendCollector.emit continue after a suspension
 * point.
 */
package app.freshchat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation state for SuspendCollector.emit.
public final class SuspendCallState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCollector owner;

    public SuspendCallState(SuspendCollector suspendCollector, Continuation continuation) {
        super(continuation);
        this.owner = suspendCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption. The null value is a placeholder, because emit works
        // from the state kept here.
        return this.owner.emit((Object) null, (Continuation) this);
    }
}
