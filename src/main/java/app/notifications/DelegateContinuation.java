/*
 * Continuation frame for SettingsSuspendRouter.emit; each resume stores the result, sets the sign
 * bit of label and re-enters emit with a null value, returning what emit returns.
 */
package app.notifications;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DelegateContinuation extends ContinuationImpl
{
    public Object result;
    public final SettingsSuspendRouter owner;
    public int label;

    public DelegateContinuation(final SettingsSuspendRouter p1, final Continuation p2) {
        super(p2);
        this.owner = p1;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, (Continuation)this);
    }
}
