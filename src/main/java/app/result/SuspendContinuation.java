/*
 * Holds the paused state of a suspending call on service: invokeSuspend saves the resumed result,
 * sets the sign bit of label, and passes itself back to service.n.
 */
package app.result;

import com.google.android.gms.internal.measurement.J1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public J1_2 call;
    public Object result;
    public int label;
    public final J1_2 service;

    public SuspendContinuation(J1_2 service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.n(null, this);
    }
}
