package appsettings;

/** The settings value of the app module that the view-model component (app.injection.ServiceProviders) reads. */
public final class SettingsResolver {
    private SettingsResolver() {
    }

    public static Object resolve(Object appModule) {
        return appModule;
    }
}
