/*
 * Resume point for a call on the owning B_2. invokeSuspend stores the value it receives in result,
 * sets the sign bit of label, and calls the owner's u with two null arguments and this
 * continuation.
 */
package app.address;

import com.google.android.gms.internal.measurement.B_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ServiceCallContinuation extends ContinuationImpl {
    public int label;
    public final B_2 owner;
    public Object result;
    public B_2 service;

    public ServiceCallContinuation(B_2 b_2, Continuation continuation) {
        super(continuation);
        this.owner = b_2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.u(null, null, this);
    }
}
