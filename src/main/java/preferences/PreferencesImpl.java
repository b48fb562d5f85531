package preferences;

import androidx.datastore.core.DataStore;

import nl.brasario.auctionplatform.features.belsadex.model.BelsaDexDetails;

/** Default Preferences, injected where a Preferences is asked for. */
public class PreferencesImpl implements Preferences {
    /** The notification promo's check details: attempts so far and the last check's date. */
    public final DataStore<BelsaDexDetails> dataStore;

    public PreferencesImpl(DataStore<BelsaDexDetails> dataStore) {
        this.dataStore = dataStore;
    }
}
