/*
 * Resumes a suspended getProfile call on its repository. invokeSuspend stores the resume value in
 * result, flags label, and calls getProfile again with this continuation, so that call can go on
 * from where it stopped.
 */
package coroutines3;

import app.ui.binding.TaggedWrapper;

import kotlin.coroutines.Continuation;

import suspend.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedWrapper repository;

    public InvokeSuspendContinuation(TaggedWrapper ref, Continuation continuation) {
        super(continuation);
        this.repository = ref;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the continuation as resumed for the suspend function's state machine
        this.label |= Integer.MIN_VALUE;
        return this.repository.getProfile(this);
    }
}
