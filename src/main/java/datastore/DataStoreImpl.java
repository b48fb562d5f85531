package datastore;

/** The single-process implementation of a DataStore. */
public class DataStoreImpl implements DataStore {
}
