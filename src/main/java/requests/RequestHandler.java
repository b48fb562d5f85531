package requests;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from (a kind and a value).
 */
public final class RequestHandler {
    public int kind;
    public Object j1_2;
    public Object orderCache;

    public RequestHandler(int kind, Object j1_2) {
        this.kind = kind;
        this.j1_2 = j1_2;
    }

    public RequestHandler(Object orderCache) {
        this.orderCache = orderCache;
    }
}
