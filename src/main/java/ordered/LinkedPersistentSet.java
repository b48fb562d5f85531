/*
 * Read-only set whose size and membership come from a PersistentStorage and whose iteration is
 * done by PersistentIterator starting at keyRoot. EMPTY pairs Sentinel for both ends with
 * PersistentStorage.EMPTY.
 */
package ordered;

import collect.PersistentSetBase;

import immutable.PersistentSetContract;

import iteration.PersistentIterator;

import java.util.Iterator;

import markers.Sentinel;

import storage.PersistentStorage;

public final class LinkedPersistentSet extends PersistentSetBase implements PersistentSetContract {
    public static final LinkedPersistentSet EMPTY = new LinkedPersistentSet(Sentinel.INSTANCE, Sentinel.INSTANCE, PersistentStorage.EMPTY);
    public final Object keyRoot;
    public final Object sentinel;
    public final PersistentStorage storage;

    public LinkedPersistentSet(Object keyRoot, Object sentinel, PersistentStorage storage) {
        this.keyRoot = keyRoot;
        this.sentinel = sentinel;
        this.storage = storage;
    }

    @Override
    public final int getSize() {
        PersistentStorage persistentStorage = this.storage;
        // getClass() here throws NullPointerException when storage is null, before size is read.
        persistentStorage.getClass();
        return persistentStorage.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.storage.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // Each call creates a fresh iterator from keyRoot over the same storage.
        return new PersistentIterator(this.keyRoot, this.storage);
    }
}
