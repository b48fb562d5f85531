package common;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from (a kind and a value).
 */
public final class TypedBinding {
    public int kind;
    public Object remoteSource;

    public TypedBinding(int kind, Object remoteSource) {
        this.kind = kind;
        this.remoteSource = remoteSource;
    }
}
