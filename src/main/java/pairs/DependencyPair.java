package pairs;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class DependencyPair {
    public Object first;
    public Object second;
}
