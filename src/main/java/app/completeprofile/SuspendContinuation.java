/*
 * Continuation that re-enters SettingsSuspendRouter.emit when a suspended call resumes, keeping
 * the resumed value in result.
 */
package app.completeprofile;

import app.notifications.SettingsSuspendRouter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public final SettingsSuspendRouter source;
    public int state;

    public Object result;

    public SuspendContinuation(SettingsSuspendRouter sourcer, Continuation editviewcont) {
        super(editviewcont);
        source = sourcer;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of state while keeping its lower bits, before control goes back to
        // emit.
        state |= 0x80000000;
        return source.emit(null, this);
    }
}
