/*
 * Lets each request through the OkHttp chain and, on a 401 response, runs
 * UnauthorizedInterceptor$intercept$1 to completion on the calling thread before returning that
 * same response. The user repository is reached through userLazy, a LazyValue over a kind-0
 * ProviderFunction.
 */
package app.network;

import app.util.collections.Intrinsics;

import builders.BuildersKt;

import java.io.IOException;

import util.lazy.LazyKt;

import okhttp3.Interceptor;
import okhttp3.Response;

import Za.d_2;

import app.analytics.Tracker;

import util.result.LazyValue;

public final class UnauthorizedInterceptor implements Interceptor {
    public final Tracker analytics;
    public final LazyValue userLazy;

    public UnauthorizedInterceptor(d_2 provider, Tracker analytics) {
        Intrinsics.checkNotNullParameter(provider, "userRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        this.userLazy = LazyKt.lazy(new ProviderFunction(provider, 0));
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response proceed = chain.proceed(chain.request());
        if (proceed.code() == 401) {
            // runBlocking holds the network thread, so the response reaches the caller only after
            // the coroutine has finished.
            BuildersKt.runBlocking(new UnauthorizedInterceptor$intercept$1(this, null));
        }
        return proceed;
    }
}
