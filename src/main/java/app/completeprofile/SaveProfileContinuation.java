/*
 * Coroutine continuation for PhoneViewModel.saveProfile, with two String slots, L$1 and L$2,
 * beside the view model slot. invokeSuspend records the resumed value and sets the sign bit of
 * label, so label 2 becomes -2147483646. It then calls saveProfile with itself.
 */
package app.completeprofile;

import completeprofile.PhoneViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveProfileContinuation extends ContinuationImpl {
    public PhoneViewModel L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final PhoneViewModel outer;

    public SaveProfileContinuation(PhoneViewModel registrationViewModel, Continuation continuation) {
        super(continuation);
        this.outer = registrationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.saveProfile(this);
    }
}
