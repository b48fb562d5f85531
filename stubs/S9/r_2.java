package S9;

import android.app.Application;

import java.util.Set;

/**
 * Part of the analytics vendor's stand-in (Tealium, not served): an instance's configuration, as the tracker makes it
 * (the application, account, profile, environment 1 dev, 2 QA, 3 production, its collectors and modules).
 */
public final class r_2 {
    public final Application application;
    public final String accountName;
    public final String profileName;
    public final int environment;
    public final Set collectors;
    public final Set modules;

    public r_2(Application application, String accountName, String profileName, int environment, Set collectors, Set modules) {
        this.application = application;
        this.accountName = accountName;
        this.profileName = profileName;
        this.environment = environment;
        this.collectors = collectors;
        this.modules = modules;
    }
}
