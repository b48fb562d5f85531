package storage;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

import nl.brasario.auctionplatform.consent.model.ConsentSettings;

/** Default Store, injected where a Store is asked for: hands on to the data store it is given. */
public class StoreImpl implements Store {
    public final DataStore<ConsentSettings> dataStore;

    public StoreImpl(DataStore<ConsentSettings> dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public Flow<ConsentSettings> getData() {
        return dataStore.getData();
    }

    @Override
    public Object updateData(Function2<? super ConsentSettings, ? super Continuation<? super ConsentSettings>, ?> transform,
            Continuation<? super ConsentSettings> continuation) {
        return dataStore.updateData(transform, continuation);
    }
}
