/*
 * Holds the suspended state of TaggedWrapper.checkForcedUpdate. When resumed, invokeSuspend keeps
 * the incoming value in result and calls checkForcedUpdate again with this object, so the call
 * carries on from the step recorded in label.
 */
package app.suspend;

import app.ui.binding.TaggedWrapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TaggedWrapper this$0;

    public SuspendContinuation(TaggedWrapper taggedWrapper, Continuation continuation) {
        super(continuation);
        this.this$0 = taggedWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sets the sign bit so the resumed call is recognised as a continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkForcedUpdate(this);
    }
}
