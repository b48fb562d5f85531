package wrapped;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class WrappedRepository {
    public Object compositeSource;

    public WrappedRepository(Object compositeSource) {
        this.compositeSource = compositeSource;
    }
}
