package storage;

import androidx.datastore.core.DataStore;

import nl.brasario.auctionplatform.consent.model.ConsentSettings;

/** Stored consent settings, injected into ConsentSettingsHolder: the data store of the settings. */
public interface Store extends DataStore<ConsentSettings> {
}
