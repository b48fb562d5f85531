package app.alarm;

import datastore.DataStoreImpl;
import datastore.DataStore;

/**
 * Keeps the store under the general DataStore type, not the implementation.
 */
public final class AlarmSettingsHolder {
    public final DataStore dataStore;

    public AlarmSettingsHolder(final DataStoreImpl dataStore) {
        this.dataStore = dataStore;
    }

}
