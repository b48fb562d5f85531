/*
 * Carries a suspended AccountApi.checkEmail call between resumptions, with slots for the request,
 * the result and the label. invokeSuspend stores the value it is resumed with, sets the sign bit
 * of label and re-enters checkEmail, passing null as the request and this object as the
 * continuation.
 */
package auth.email;

import com.brasario.models.user.api.CheckEmailRequest;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckEmailContinuation extends ContinuationImpl {
    public CheckEmailRequest request;
    public Object result;
    public int label;
    public final AccountApi this$0;

    public CheckEmailContinuation(AccountApi accountApi, Continuation continuation) {
        super(continuation);
        this.this$0 = accountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkEmail(null, this);
    }
}
