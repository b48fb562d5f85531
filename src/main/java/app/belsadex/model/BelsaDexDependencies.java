package app.belsadex.model;

import preferences.Preferences;
import preferences.PreferencesImpl;

/**
 * Holds the preferences handed in as the implementation, typed as the interface.
 */
public final class BelsaDexDependencies {
    public final Preferences preferences;
    /** The same preferences as the implementation, whose data store keeps the promo's check details. */
    public final PreferencesImpl store;

    public BelsaDexDependencies(PreferencesImpl preferences) {
        this.preferences = preferences;
        this.store = preferences;
    }
}
