package datastore;

/** A store of one value kept on disk, under its general type. */
public interface DataStore {
}
