package profile;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class ProfileInteractor {
    public Object userRepository;
    public Object responseParser;
    public Object crashReporter;
}
