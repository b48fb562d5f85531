package bundles;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class DependencyBundle {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
