/*
 * A continuation for a suspended call on target: when it resumes, it stores the value in result,
 * sets the sign bit of label, and calls target's m again with itself as the continuation.
 */
package app.util.coroutine;

import com.google.android.gms.internal.measurement.J1_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public final J1_2 target;
    public int label;
    public Object result;

    public CoroutineContinuation(J1_2 target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.target.m(null, this);
    }
}
