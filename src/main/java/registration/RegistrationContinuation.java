/*
 * Holds the suspended state of RegistrationViewModel.validateAndSubmit. Its fields keep values
 * across a suspension, and invokeSuspend resumes the call with this object as its continuation.
 */
package registration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationContinuation extends ContinuationImpl {
    public boolean checked;
    public String firstStringArg;
    public String secondStringArg;
    public RegistrationViewModel currentViewModel;
    public Object result;
    public int state;
    public final RegistrationViewModel viewModel;

    public RegistrationContinuation(RegistrationViewModel registrationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state as
        // they were.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.validateAndSubmit(null, false, this);
    }
}
