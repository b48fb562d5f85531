/*
 * Resume record for ConfigHolder.isConsentOptional. It holds the owning ConfigHolder, the step
 * label and the latest delivered result, and on resumption it passes itself back into that method.
 */
package analytics;

import app.ui.binding.ConfigHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentContinuation extends ContinuationImpl {
    public int label;
    /**
     * Value or failure delivered by the latest resume, stored before re-entering the owner.
     */
    public Object result;
    public final ConfigHolder owner;

    public ConsentContinuation(ConfigHolder configHolder, Continuation continuation) {
        super(continuation);
        this.owner = configHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's sign bit, then re-enters isConsentOptional with this object as continuation.
        return this.owner.isConsentOptional(this);
    }
}
