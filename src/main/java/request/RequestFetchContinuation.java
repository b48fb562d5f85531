/*
 * Resume record for PhoneVerifier.verifyPhone. The verifier field keeps the instance across
 * suspension. On resumption it stores the result, sets the sign bit of label and calls verifyPhone
 * with null, 0 and itself.
 */
package request;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestFetchContinuation extends ContinuationImpl {
    public PhoneVerifier verifier;
    public int label;
    public Object result;
    public final PhoneVerifier owner;

    public RequestFetchContinuation(PhoneVerifier phoneVerifier, Continuation continuation) {
        super(continuation);
        this.owner = phoneVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyPhone(null, 0, this);
    }
}
