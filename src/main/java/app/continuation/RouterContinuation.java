/*
 * Holds the suspended state of SettingsSuspendRouter.emit. When resumed, invokeSuspend keeps the
 * incoming result and calls emit again with this same object.
 */
package app.continuation;

import app.notifications.SettingsSuspendRouter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsSuspendRouter owner;

    public RouterContinuation(SettingsSuspendRouter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The compound |= narrows 1L << 31 to 0x80000000, which sets the int label's top bit.
        this.label |= 1L << 31;
        Object outcome = this.owner.emit(null, this);
        return outcome;
    }
}
