package coroutines4;

import app.notifications.SettingsSuspendRouter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended owner.invoke call so it can resume at the saved label.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public final SettingsSuspendRouter owner;
    public int label;
    public Object result;

    public SuspendCallContinuation(SettingsSuspendRouter settingsSuspendRouter, Continuation continuation) {
        super(continuation);
        this.owner = settingsSuspendRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling emit with null as the first argument. The resumed value is kept in
        // result.
        return this.owner.emit(null, this);
    }
}
