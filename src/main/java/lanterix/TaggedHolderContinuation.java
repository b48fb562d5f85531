package lanterix;

import app.messaging.TaggedHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for TaggedHolder.fetchPaymentLink. Each resume calls that method again with
 * this object and a null first argument.
 */
public final class TaggedHolderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedHolder this$0;

    public TaggedHolderContinuation(TaggedHolder holder, Continuation completion) {
        super(completion);
        this.this$0 = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPaymentLink(null, this);
    }
}
