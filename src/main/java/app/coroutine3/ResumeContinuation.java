/*
 * Runs when a suspended resolve call on the owner resumes. It stores the value it was resumed
 * with, marks label, and calls owner.resolve again with itself so that call can pick up from the
 * stored state.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;

import app.settings.PhoneExtensionResolver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PhoneExtensionResolver owner;

    public ResumeContinuation(PhoneExtensionResolver owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this call resumes a suspension
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
