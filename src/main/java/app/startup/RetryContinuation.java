/*
 * Holds the suspension state for a SettingsSuspendRouter.emit call. It stores the resumed value
 * and label, and resuming re-enters emit with this same object.
 */
package app.startup;

import app.notifications.SettingsSuspendRouter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsSuspendRouter this$0;

    public RetryContinuation(SettingsSuspendRouter settingsSuspendRouter, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsSuspendRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the top bit of label, keeping the lower bits, immediately before handing control
        // back to emit.
        return this.this$0.emit(null, this);
    }
}
