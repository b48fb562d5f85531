/*
 * Continuation for SuspendSource.getSafeSource. On resume, invokeSuspend stores the outcome in
 * result and passes this object back to getSafeSource, which can carry on from the saved label and
 * result.
 */
package albevex.coroutines;

import app.suspend.SuspendSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendSource this$0;

    public SuspendSourceContinuation(SuspendSource source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSafeSource(this);
    }
}
