package scoring;

/** Hands a data store (its dataStore) to the view model that reads it. */
public final class StoreAdapter {
    public final Object dataStore;

    public StoreAdapter(Object dataStore) {
        this.dataStore = dataStore;
    }
}
