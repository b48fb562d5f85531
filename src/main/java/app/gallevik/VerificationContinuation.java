/*
 * Saved local step, the resumed value and the state label let
 * HammerErrorHandler.fetchWithErrorMessage continue after a suspension point.
 */
package app.gallevik;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation state for HammerErrorHandler.fetchWithErrorMessage.
public final class VerificationContinuation extends ContinuationImpl {
    public HammerErrorHandler step;

    public Object result;
    public int label;
    public final HammerErrorHandler owner;

    public VerificationContinuation(HammerErrorHandler hammerErrorHandler, Continuation continuation) {
        super(continuation);
        this.owner = hammerErrorHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, and the null argument is a placeholder for state kept
        // in this object.
        return this.owner.fetchWithErrorMessage(null, (Continuation) this);
    }
}
