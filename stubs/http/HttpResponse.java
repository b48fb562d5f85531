// Stand-in for Airship's HTTP layer (the Airship SDK is not served here): a response's status,
// body and headers, and what its parser made of them.
package http;

import java.util.Map;

public final class HttpResponse {
    public final int status;
    public final String body;
    public final Map<String, String> headers;
    public final Object result;

    public HttpResponse(int status, String body, Map<String, String> headers, Object result) {
        this.status = status;
        this.body = body;
        this.headers = headers;
        this.result = result;
    }

    public boolean isSuccessful() {
        return status / 100 == 2;
    }

    @Override
    public String toString() {
        return "HttpResponse{status=" + status + ", body=" + body + "}";
    }
}
