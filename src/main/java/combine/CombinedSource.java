package combine;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from, as the two-dependency holder (composite.CompositeDependency) that its view models take.
 */
public final class CombinedSource extends composite.CompositeDependency {
    public Object typedBinding;
    public Object crashReporter;

    public CombinedSource(Object typedBinding, Object crashReporter) {
        super(typedBinding, crashReporter);
        this.typedBinding = typedBinding;
        this.crashReporter = crashReporter;
    }
}
