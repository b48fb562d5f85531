/*
 * The continuation object for CategoryLocationResolver.fetchLocation, which keeps its resume value
 * and label between suspensions.
 */
package app.jalvirio;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final CategoryLocationResolver owner;
    public Object state;
    public Object resumeValue;

    public SuspendContinuation(CategoryLocationResolver owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Sets the sign bit of label, then re-enters fetchLocation with this same object, passing
        // along the stored resumeValue.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLocation(this);
    }
}
