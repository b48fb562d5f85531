/*
 * Resume point for PhoneExtensionResolver.resolve. invokeSuspend keeps the value it is given in
 * result and sets the sign bit of label. It then calls resolve again with this same continuation
 * as its only argument.
 */
package app.coroutines2;

import app.settings.PhoneExtensionResolver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public final PhoneExtensionResolver owner;
    public Object result;

    public SuspendCallContinuation(PhoneExtensionResolver phoneExtensionResolver, Continuation continuation) {
        super(continuation);
        this.owner = phoneExtensionResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
