/*
 * On each resume, result receives the value passed in and label gains its sign bit; emit's first
 * argument is then null rather than a new item.
 */
package app.lotdetail;

import kotlin.coroutines.Continuation;
import app.notifications.SettingsSuspendRouter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for SettingsSuspendRouter.emit. Resuming re-enters emit with this object as its
 * continuation.
 */
public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsSuspendRouter owner;

    public SuspendingContinuation(SettingsSuspendRouter settingsSuspendRouter, Continuation continuation) {
        super(continuation);
        this.owner = settingsSuspendRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
