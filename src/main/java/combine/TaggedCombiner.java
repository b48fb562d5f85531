package combine;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from (a kind and a value).
 */
public final class TaggedCombiner {
    public int kind;
    public Object handler;

    public TaggedCombiner(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }
}
