/*
 * Mutable builder for PersistentHashMap, keyed by Key with StateCell values. Each lookup or remove
 * first checks the argument's type: a wrong type returns false, null or the default and leaves the
 * map unchanged. build compares the current trie root with the last map it returned or started
 * from, returns that map when the root is unchanged, and otherwise makes a new map from the
 * current root and size.
 */
package util.ref;

import app.state.Key;
import app.state.StateCell;

import app.metrics.OwnershipToken;

import collections.persistent.PersistentHashMapBase;
import collections.persistent.PersistentMapBuilder;
import collections.persistent.TrieNode;

public final class PersistentHashMapBuilder extends PersistentMapBuilder {
    /**
     * The last map built or the source map; it must be set before build is called, because build
     * reads its root.
     */
    public PersistentHashMap persistentMap;

    public PersistentHashMapBuilder(PersistentHashMapBase persistentHashMapBase) {
        super(persistentHashMapBase);
    }

    @Override
    public boolean containsKey(Object obj) {
        if (!(obj instanceof Key)) {
            return false;
        }
        return super.containsKey((Key) obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        if (!(obj instanceof StateCell)) {
            return false;
        }
        return super.containsValue((StateCell) obj);
    }

    @Override
    public Object get(Object obj) {
        if (!(obj instanceof Key)) {
            return null;
        }
        return (StateCell) super.get((Key) obj);
    }

    @Override
    public Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof Key)) {
            return obj2;
        }
        return (StateCell) super.getOrDefault((Key) obj, (StateCell) obj2);
    }

    @Override
    public Object remove(Object obj) {
        if (!(obj instanceof Key)) {
            return null;
        }
        // Removing a key that is not a Key returns null and changes nothing.
        return (StateCell) super.remove((Key) obj);
    }

    @Override
    public PersistentHashMap build() {
        PersistentHashMap persistentHashMap;
        TrieNode trieNodeRoot = root;
        PersistentHashMap current = this.persistentMap;
        // Hand back the cached map while the trie root is unchanged
        if (trieNodeRoot == current.root) {
            persistentHashMap = current;
        } else {
            // A fresh ownership token is set only when a new map is created, before that map is
            // built from the current root.
            ownership = new OwnershipToken();
            persistentHashMap = new PersistentHashMap(root, size());
        }
        // Caching the result means that calling build twice with no edits in between returns the
        // same object both times.
        this.persistentMap = persistentHashMap;
        return persistentHashMap;
    }
}
