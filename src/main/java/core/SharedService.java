package core;

/** The app module's shared service that the view-model component (app.injection.ServiceProviders) looks up statically. */
public final class SharedService {
    private static final SharedService INSTANCE = new SharedService();

    private SharedService() {
    }

    public static SharedService getInstance() {
        return INSTANCE;
    }
}
