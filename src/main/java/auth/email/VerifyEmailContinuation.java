/*
 * Carries a suspended AccountApi.verifyEmail call. invokeSuspend stores the value it is resumed
 * with, sets the sign bit of label and re-enters verifyEmail, passing null and this object as the
 * continuation.
 */
package auth.email;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyEmailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountApi this$0;

    public VerifyEmailContinuation(AccountApi accountApi, Continuation continuation) {
        super(continuation);
        this.this$0 = accountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyEmail(null, this);
    }
}
