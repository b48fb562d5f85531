/*
 * Keeps the suspended state of ChangePasswordUseCase.changePassword so the call can resume: owner,
 * result and label are the fields it reads back, and parent is the use case it calls again.
 */
package app.account2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public ChangePasswordUseCase owner;
    public Object result;
    public int label;
    public final ChangePasswordUseCase parent;

    public ActionContinuation(ChangePasswordUseCase changePasswordUseCase, Continuation continuation) {
        super(continuation);
        this.parent = changePasswordUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps the lower bits of label as they were.
        // changePassword then gets null arguments, so its saved state comes from this object.
        this.label |= Integer.MIN_VALUE;

        return parent.changePassword(null, null, this);
    }
}
