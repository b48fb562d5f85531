/*
 * Keeps the suspended state of FlowDispatcher.collectFlow. Each resumption stores the incoming
 * value, marks the label and calls collectFlow again with this same object, so it can continue
 * from the saved label.
 */
package chat.faq;

import app.category.FlowDispatcher;

import androidx.lifecycle.X_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CustomerServiceContinuation extends ContinuationImpl {
    public final FlowDispatcher delegate;
    public int label;
    public Object result;
    public X_2 scope;

    public CustomerServiceContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.delegate = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collectFlow(this);
    }
}
