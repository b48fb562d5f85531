/*
 * Continuation object for RegistrationViewModel.checkPhoneRegistered. invokeSuspend stores the
 * value it resumed with in result, sets the sign bit of label, and calls checkPhoneRegistered
 * again with this same object.
 */
package contactinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContactInfoContinuation extends ContinuationImpl {
    public RegistrationViewModel L$0;
    public Object result;
    public int label;
    public final RegistrationViewModel viewModel;

    public ContactInfoContinuation(RegistrationViewModel registrationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkPhoneRegistered(this);
    }
}
