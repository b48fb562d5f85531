package alarm;

import http.HttpRequest;
import http.HttpResponse;
import http.RequestException;
import parsers.TaggedParser;

/**
 * Holds up to six collaborators (stores, adapters, views) that its users read by position.
 */
public class AppComponentHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object statusBarView;

    /** As the push SDK's request session: sends the request and parses its response. */
    public HttpResponse execute(HttpRequest request, TaggedParser parser) throws RequestException {
        return request.execute(parser);
    }
}
