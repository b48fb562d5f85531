/*
 * Continuation used when getMarketingConsent of a MultiTypeHandler resumes: it stores the result,
 * flags label and calls getMarketingConsent again with itself.
 */
package coroutines;

import app.handlers.MultiTypeHandler;

public final class SuspendContinuation extends vb.c_2 {
    public Object result;
    public int label;
    public final MultiTypeHandler owner;

    public SuspendContinuation(MultiTypeHandler owner, tb.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits of label keep their value.
        label |= Integer.MIN_VALUE;
        return owner.getMarketingConsent(this);
    }
}
