/*
 * Saved locals (phone, step), the resumed value and the state label let
 * AvailabilityChecker.checkAvailability continue after a suspension point.
 */
package app.gallevik;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation state for AvailabilityChecker.checkAvailability.
public final class PhoneVerificationContinuation extends ContinuationImpl {
    public String phone;

    public AvailabilityChecker step;
    public Object result;
    public int label;
    public final AvailabilityChecker owner;

    public PhoneVerificationContinuation(AvailabilityChecker availabilityChecker, Continuation continuation) {
        super(continuation);
        this.owner = availabilityChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption. The null phone and false flag are placeholders, because
        // the real state is read from this object.
        return this.owner.checkAvailability((String) null, false, (Continuation) this);
    }
}
