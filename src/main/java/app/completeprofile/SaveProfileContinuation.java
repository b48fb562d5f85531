package app.completeprofile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds saveProfile's state between suspension points. result receives the value it resumes with.
 */
public final class SaveProfileContinuation extends ContinuationImpl {
    public RegistrationViewModel L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final RegistrationViewModel outer;

    public SaveProfileContinuation(RegistrationViewModel registrationViewModel, Continuation continuation) {
        super(continuation);
        this.outer = registrationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so saveProfile continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return RegistrationViewModel.saveProfile(this.outer, this);
    }
}
