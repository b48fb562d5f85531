package onboarding;

/**
 * What the view-model component (app.injection.ServiceProviders) builds under this name: it holds the values
 * it is built from.
 */
public final class ContextServices {
    public Object context;
    public Object permissionStore;
    public Object locationRepository;
    public Object taskRunner;

    public ContextServices(Object context, Object permissionStore, Object locationRepository, Object taskRunner) {
        this.context = context;
        this.permissionStore = permissionStore;
        this.locationRepository = locationRepository;
        this.taskRunner = taskRunner;
    }
}
