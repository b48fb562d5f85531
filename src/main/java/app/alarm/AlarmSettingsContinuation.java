/*
 * Continuation frame for AlarmStore.update. Each resume stores the result, sets the sign bit of
 * label and calls update again with this frame and a null first argument, so the call picks up
 * where it suspended.
 */
package app.alarm;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import store.AlarmStore;

public final class AlarmSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AlarmStore owner;

    public AlarmSettingsContinuation(final AlarmStore owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells update that this frame is being resumed rather than entered fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
