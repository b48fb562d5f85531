/*
 * Passes each request down the OkHttp chain and, if proceeding throws an SSLHandshakeException,
 * launches an SslErrorHandler coroutine on the listener's scope before rethrowing. The failure
 * that reaches callers above is the throwable taken back out of the failure Result.
 */
package app.network;

import app.util.collections.Intrinsics;

import builders.BuildersKt;

import app.state.ScopedState;

import app.state.SslErrorHandler;

import util.result.Result;

import kotlin.ResultKt;

import errors.IllegalStateExceptionHelper;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SslErrorInterceptor implements Interceptor {

    public final ScopedState listener;

    public SslErrorInterceptor(ScopedState scopedState) {
        Intrinsics.checkNotNullParameter(scopedState, "listener");
        this.listener = scopedState;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (Throwable e2) {
            Throwable thExceptionOrNull = Result.exceptionOrNull(ResultKt.createFailure(e2));
            if (thExceptionOrNull != null) {
                // Only handshake failures notify the listener; timeouts and other I/O errors are
                // rethrown with no side effect.
                if (thExceptionOrNull instanceof SSLHandshakeException) {
                    ScopedState scopedState = this.listener;
                    SslErrorHandler sslErrorHandler = new SslErrorHandler(scopedState, null);
                    BuildersKt.launch(scopedState.scope, null, 0, sslErrorHandler, 3);
                }
                // sneakyThrow rethrows without wrapping, so checked exceptions such as IOException
                // get through even though intercept declares none; the throw keyword is there only
                // for flow analysis.
                throw sneakyThrow(thExceptionOrNull);
            }
            throw new IllegalStateExceptionHelper(0);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
