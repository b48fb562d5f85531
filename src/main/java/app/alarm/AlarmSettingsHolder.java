/*
 * Holds the DataStore of AlarmSettings given at construction in a final field typed as the
 * DataStore interface.
 */
package app.alarm;

import datastore.DataStoreImpl;
import datastore.DataStore;

import com.brasario.models.user.alarm.AlarmSettings;

public final class AlarmSettingsHolder {
    public final DataStore<AlarmSettings> dataStore;

    public AlarmSettingsHolder(final DataStoreImpl<AlarmSettings> dataStore) {
        this.dataStore = dataStore;
    }

}
