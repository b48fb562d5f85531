package datastore;

/** A store of one value kept on disk, under its general type: androidx DataStore's data and updateData. */
public interface DataStore<T> extends androidx.datastore.core.DataStore<T> {
}
