package core;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class SessionGateway {
    public Object userRepository;
    public Object typedBinding;
    public Object crashReporter;

    public SessionGateway(Object userRepository, Object typedBinding, Object crashReporter) {
        this.userRepository = userRepository;
        this.typedBinding = typedBinding;
        this.crashReporter = crashReporter;
    }
}
