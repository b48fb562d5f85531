/*
 * Runs UserNameLoaderKt.forceLogout for the interceptor as a suspendable block. invoke builds a
 * fresh instance through create and starts invokeSuspend with Unit, which calls forceLogout once.
 * If that call suspends, the suspended marker goes back to the caller, and the later resume
 * re-enters with label 1 and ends with Unit.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The blocking part of UnauthorizedInterceptor.intercept: forces the logout of the current user. */
public final class UnauthorizedInterceptor$intercept$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnauthorizedInterceptor this$0;
    public int label;

    public UnauthorizedInterceptor$intercept$1(UnauthorizedInterceptor interceptor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = interceptor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnauthorizedInterceptor$intercept$1(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnauthorizedInterceptor$intercept$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 marks the first run. Setting label to 1 before the call makes a resume skip
        // forceLogout instead of logging out a second time.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            Object result = UserNameLoaderKt.forceLogout(this.this$0, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // On resume, obj is forceLogout's outcome, and a failure is rethrown here.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
