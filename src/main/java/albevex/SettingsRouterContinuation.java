/*
 * Continuation for SettingsSuspendRouter.emit. On resume, invokeSuspend stores the outcome in
 * result and calls emit again with null and this object, so emit can carry on from the saved label
 * and result.
 */
package albevex;

import app.notifications.SettingsSuspendRouter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsRouterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsSuspendRouter this$0;

    public SettingsRouterContinuation(SettingsSuspendRouter router, Continuation completion) {
        super(completion);
        this.this$0 = router;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
