/*
 * Coroutine continuation that keeps the resumed value and a label, then calls
 * PhoneViewModel.checkPhoneNumber again with itself. Setting the sign bit turns label 0 into
 * Integer.MIN_VALUE and label 1 into -2147483647.
 */
package app.completeprofile;

import completeprofile.PhoneViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckPhoneNumberContinuation extends ContinuationImpl {
    public PhoneViewModel L$0;
    public Object result;
    public int label;
    public final PhoneViewModel outer;

    public CheckPhoneNumberContinuation(PhoneViewModel registrationViewModel, Continuation continuation) {
        super(continuation);
        this.outer = registrationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.checkPhoneNumber(this);
    }
}
