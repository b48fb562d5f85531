/*
 * Runs the password screen's login as a two-argument suspend lambda. invoke builds a fresh copy
 * through create and starts it; invokeSuspend calls LoginSubmitJobKt.LoginSubmitJob with the view
 * model and password, passing itself as the continuation so a suspended login resumes here.
 */
package app.login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The password screen's login, launched in its view model's scope with the password as typed. */
public final class LoginSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasswordViewModel viewModel;
    public final String password;
    /**
     * 0 before the login call and 1 after it, so a resumed run skips the call.
     */
    public int label;

    public LoginSubmitJob(PasswordViewModel viewModel, String password, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.password = password;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginSubmitJob(this.viewModel, this.password, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the first argument, and each invoke runs a new copy whose label starts at
        // 0.
        return ((LoginSubmitJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            Object result = LoginSubmitJobKt.LoginSubmitJob(this.viewModel, this.password, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // On resumption, a failed login result is rethrown here; a successful one ends with
            // Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
