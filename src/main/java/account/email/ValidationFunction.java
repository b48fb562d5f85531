/*
 * One-argument function that classifies an address with EdgeValue.validate and returns either the
 * resulting EmailValidity or whether it is VALID, as chosen by caseIndex.
 */
package account.email;

import internal.Lambda;

import login.EmailValidity;

import validation.EdgeValue;

import kotlin.jvm.functions.Function1;

public final class ValidationFunction extends Lambda implements Function1 {
    public final int caseIndex;
    public final EmailViewModel viewModel;

    public ValidationFunction(EmailViewModel emailViewModel, int i) {
        super(1);
        this.caseIndex = i;
        this.viewModel = emailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // EmailViewModel uses 0 for the isEmailValid flag and 1 for the validity status. Any index
        // other than 0 takes the default branch.
        switch (this.caseIndex) {
            case 0:
                String email = (String) obj;
                return Boolean.valueOf(EdgeValue.validate(email) == EmailValidity.VALID);
            default:
                String email2 = (String) obj;
                return EdgeValue.validate(email2);
        }
    }
}
