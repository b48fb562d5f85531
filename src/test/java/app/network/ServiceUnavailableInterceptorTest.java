/*
 * Runs single requests through ServiceUnavailableInterceptor, placed in front of an interceptor
 * that answers with a chosen status code. It then checks whether the ViewModelHolder's view model
 * was told. A 503 on an ordinary path leaves an ActionWrapper there, while a 503 on the
 * health-check path and a 500 elsewhere leave nothing.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.observer.ActionWrapper;
import viewmodel.ViewModelHolder;

/** A 503 outside the health check tells the listener once; the health check never does. */
@RunWith(RobolectricTestRunner.class)
public class ServiceUnavailableInterceptorTest {

    /**
     * The second interceptor ends the chain without any network access, so only the path and the
     * code vary. The main looper is idled before returning so anything posted to the main thread
     * has run when the holder is checked. Try-with-resources closes the response.
     */
    private static int call(ViewModelHolder holder, String path, int code) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServiceUnavailableInterceptor(holder))
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(code).message("status")
                        .body(ResponseBody.create("", null)).build())
                .build();
        try (Response response = client.newCall(new Request.Builder().url("http://localhost" + path).build()).execute()) {
            shadowOf(Looper.getMainLooper()).idle();
            return response.code();
        }
    }

    @Test
    public void unavailableServiceIsReported() throws Exception {
        ViewModelHolder holder = new ViewModelHolder();
        // The caller still sees 503, so reporting does not replace the response.
        assertEquals(503, call(holder, "/gateway/v3/auctions", 503));
        assertTrue(holder.viewModel.d() instanceof ActionWrapper);
    }

    @Test
    public void healthCheckAndOtherCodesAreNot() throws Exception {
        ViewModelHolder holder = new ViewModelHolder();
        // Both calls share one holder, so a report from either would show up in the single check
        // below.
        call(holder, "/gateway/v3/health", 503);
        call(holder, "/gateway/v3/auctions", 500);
        assertNull(holder.viewModel.d());
    }
}
