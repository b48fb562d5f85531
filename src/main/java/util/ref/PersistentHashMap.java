/*
 * Immutable hash map from Key to StateCell built on a trie root and a size. Lookups with a key
 * that is not a Key, or a value that is not a StateCell, return false, null or the given default
 * instead of failing on a cast. Both entries and builder return a PersistentHashMapBuilder that
 * starts from this map and remembers it, so a build with no changes can return this same instance.
 */
package util.ref;

import app.state.Key;
import app.state.PersistentMap;
import app.state.StateCell;

import collections.builder.MapBuilder;

import collections.persistent.PersistentHashMapBase;
import collections.persistent.PersistentMapBuilder;
import collections.persistent.TrieNode;

public final class PersistentHashMap extends PersistentHashMapBase implements PersistentMap {
    /**
     * Shared empty map with the empty trie root and size 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    public PersistentHashMap(TrieNode trieNode, int i) {
        super(trieNode, i);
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
        // A non-Key lookup returns obj2 as it is, without casting it to StateCell.
        return (StateCell) PersistentMap.super.getOrDefault((Key) obj, (StateCell) obj2);
    }

    @Override
    public PersistentMapBuilder entries() {
        PersistentHashMapBuilder persistentHashMapBuilder = new PersistentHashMapBuilder(this);
        // Records the source map so build can compare roots and return it unchanged.
        persistentHashMapBuilder.persistentMap = this;
        return persistentHashMapBuilder;
    }

    @Override
    public MapBuilder builder() {
        PersistentHashMapBuilder persistentHashMapBuilder = new PersistentHashMapBuilder(this);
        persistentHashMapBuilder.persistentMap = this;
        return persistentHashMapBuilder;
    }
}
