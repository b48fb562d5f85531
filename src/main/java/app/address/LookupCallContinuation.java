/*
 * Resume point for AddressResolver.lookupAddress. ContinuationImpl calls invokeSuspend with the
 * outcome of a suspended step, which is stored in result before lookupAddress is re-entered.
 */
package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LookupCallContinuation extends ContinuationImpl {
    public AddressResolver lookup;
    public int label;
    public final AddressResolver owner;
    public Object result;

    public LookupCallContinuation(AddressResolver addressResolver, Continuation continuation) {
        super(continuation);
        this.owner = addressResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then passes a null first argument and this object back to
        // lookupAddress.
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookupAddress(null, this);
    }
}
