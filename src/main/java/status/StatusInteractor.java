package status;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class StatusInteractor {
    public Object userRepository;
    public Object crashReporter;
    public int kind;

    public StatusInteractor(Object userRepository, Object crashReporter, int kind) {
        this.userRepository = userRepository;
        this.crashReporter = crashReporter;
        this.kind = kind;
    }
}
