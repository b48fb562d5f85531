package app.routing;

/** Turns a link that opened the app into where it leads, through its resolver. */
public final class DeeplinkRouter {
    public final Object resolver;

    public DeeplinkRouter(Object resolver) {
        this.resolver = resolver;
    }
}
