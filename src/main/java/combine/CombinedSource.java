package combine;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class CombinedSource {
    public Object typedBinding;
    public Object crashReporter;

    public CombinedSource(Object typedBinding, Object crashReporter) {
        this.typedBinding = typedBinding;
        this.crashReporter = crashReporter;
    }
}
