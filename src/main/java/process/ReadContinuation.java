/*
 * Resume record for TaggedWrapper.fetchLocation that keeps only the step label and the last
 * result. On resumption it stores the result, sets the sign bit of label and calls fetchLocation
 * with a null first argument.
 */
package process;

import app.ui.binding.TaggedWrapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TaggedWrapper owner;

    public ReadContinuation(TaggedWrapper taggedWrapper, Continuation continuation) {
        super(continuation);
        this.owner = taggedWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLocation(null, this);
    }
}
