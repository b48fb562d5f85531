/*
 * Coroutine continuation for fetchCustomerServiceLink: on resume it keeps the delivered value in
 * fetchCustomerServiceLinkResult, flags label, and calls the wrapper's fetchCustomerServiceLink
 * with itself so that method can go on from its saved label.
 */
package app.coroutine2;

import app.ui.binding.TaggedWrapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public final TaggedWrapper wrapper;
    public int label;
    public Object fetchCustomerServiceLinkResult;

    public SuspendingContinuation(TaggedWrapper wrapper, Continuation continuation) {
        super(continuation);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.fetchCustomerServiceLinkResult = object;
        // The sign bit marks this call as a resumption.
        this.label = Integer.MIN_VALUE | this.label;
        return this.wrapper.fetchCustomerServiceLink(this);
    }
}
