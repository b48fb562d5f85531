/*
 * Suspension state for AppHelper.markAllSelected, which keeps its result and label here. On
 * resumption it stores the result, sets label's sign bit and re-enters markAllSelected with the
 * helper, a null argument and this continuation.
 */
package app.favorites;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarkAllSelectedContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AppHelper helper;

    public MarkAllSelectedContinuation(AppHelper helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppHelper.markAllSelected(this.helper, null, this);
    }
}
