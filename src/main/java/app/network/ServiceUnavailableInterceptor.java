/*
 * Watches every response that passes through the OkHttp chain and, when a request other than the
 * health check comes back with 503, sends an ActionWrapper carrying Unit to the listener's view
 * model. The response is always returned unchanged.
 */
package app.network;

import app.util.collections.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.Unit;

import viewmodel.ViewModelHolder;

import app.observer.ActionWrapper;

public final class ServiceUnavailableInterceptor implements Interceptor {
    public final ViewModelHolder listener;

    public ServiceUnavailableInterceptor(ViewModelHolder viewModelHolder) {
        Intrinsics.checkNotNullParameter(viewModelHolder, "listener");
        this.listener = viewModelHolder;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response responseProceed = chain.proceed(request);
        // The match is exact on the encoded path, so "/gateway/v3/health/" with a trailing slash
        // would still notify.
        if (!Intrinsics.areEqual(request.url().encodedPath(), "/gateway/v3/health")) {
            if (responseProceed.code() == 503) {
                this.listener.viewModel.i(new ActionWrapper(Unit.INSTANCE));
            }
        }
        return responseProceed;
    }
}
