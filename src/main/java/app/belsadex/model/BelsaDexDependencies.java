package app.belsadex.model;

import preferences.Preferences;
import preferences.PreferencesImpl;

/**
 * Holds the preferences handed in as the implementation, typed as the interface.
 */
public final class BelsaDexDependencies {
    public final Preferences preferences;

    public BelsaDexDependencies(PreferencesImpl preferences) {
        this.preferences = preferences;
    }
}
