package storage;

/** Default Store, injected where a Store is asked for. */
public class StoreImpl implements Store {
}
