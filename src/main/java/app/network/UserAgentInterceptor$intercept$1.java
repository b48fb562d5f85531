/*
 * Runs SessionCookieInjectorKt.injectSessionCookie as a suspendable block, using the user agent,
 * interceptor and request builder captured at construction. For each invoke, create copies these
 * three captures into a fresh instance, and invokeSuspend makes the one call. If the call
 * suspends, the suspended marker is returned, and the resume re-enters with label 1 and ends with
 * Unit.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.Request;

/** The blocking part of UserAgentInterceptor.intercept: puts the user agent, client and session headers on the builder. */
public final class UserAgentInterceptor$intercept$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $userAgent;
    public final UserAgentInterceptor this$0;
    /**
     * create hands the same builder object to each new instance, so every run works on the
     * caller's builder.
     */
    public final Request.Builder $builder;
    public int label;

    public UserAgentInterceptor$intercept$1(String userAgent, UserAgentInterceptor interceptor, Request.Builder builder, Continuation continuation) {
        super(2, continuation);
        this.$userAgent = userAgent;
        this.this$0 = interceptor;
        this.$builder = builder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserAgentInterceptor$intercept$1(this.$userAgent, this.this$0, this.$builder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserAgentInterceptor$intercept$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Label is set before the call, so a resume with label 1 skips the injection and only
            // checks the outcome.
            this.label = 1;
            Object result = SessionCookieInjectorKt.injectSessionCookie(this.this$0, this.$userAgent, this.$builder, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // A failed resume result is rethrown here rather than ending with Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
