// Stand-in for Airship's HTTP layer (the Airship SDK is not served here): a request (URL, method,
// auth, JSON body, headers) sent over HttpURLConnection; its parser reads the response.
package http;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import parsers.TaggedParser;

public final class HttpRequest {
    public final Uri url;
    public final String method;
    public final RequestAuth auth;
    public final JsonBody body;
    public final Map<String, String> headers;

    public HttpRequest(Uri url, String method, RequestAuth auth, JsonBody body, Map<String, String> headers) {
        this.url = url;
        this.method = method;
        this.auth = auth;
        this.body = body;
        this.headers = headers;
    }

    public HttpResponse execute(TaggedParser parser) throws RequestException {
        if (url == null) {
            throw new RequestException("Missing URL");
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (auth != null) {
                connection.setRequestProperty("Authorization", auth.header());
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.content().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? null : read(in);
            Map<String, String> responseHeaders = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    responseHeaders.put(header.getKey(), header.getValue().get(0));
                }
            }
            connection.disconnect();
            return new HttpResponse(status, text, responseHeaders, parser.parse(status, responseHeaders, text));
        } catch (IOException e) {
            throw new RequestException("Request failed: " + url, e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return buffer.toString("UTF-8");
    }

    @Override
    public String toString() {
        return "HttpRequest{url=" + url + ", method=" + method + "}";
    }
}
