package app.injection;

import modules.ModuleInstance;

/** The activity-retained component that the view-model component (ServiceProviders) is made under. */
public final class ProviderHolder {
    public final AppComponent component;
    public final ModuleInstance searchModule = new ModuleInstance();

    public ProviderHolder(AppComponent component) {
        this.component = component;
    }
}
