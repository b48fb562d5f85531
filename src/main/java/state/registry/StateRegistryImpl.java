/*
 * Keyed store that pairs restored values with providers registered under string keys. restored
 * starts from the given map, or from an empty map when that is null. consumeRestored hands out a
 * key's values from front to back, one per call. performSave calls every registered provider and
 * merges the results over what remains of restored. valueProvider decides which values count as
 * savable.
 */
package state.registry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import handles.Cancellable;

import textutil.RegionMatcher;

import app.collections2.CollectionBuilder;
import app.collections2.MapBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateRegistryImpl implements StateRegistry {
    public final Function1 valueProvider;
    public final LinkedHashMap restored;
    public final LinkedHashMap registered = new LinkedHashMap();

    public StateRegistryImpl(Map map, Function1 function1) {
        this.valueProvider = function1;
        this.restored = map != null ? MapBuilder.copyOf(map) : new LinkedHashMap();
    }

    @Override // state.registry.StateRegistry
    public final boolean canBeSaved(Object obj) {
        return ((Boolean) this.valueProvider.invoke(obj)).booleanValue();
    }

    @Override // state.registry.StateRegistry
    public final Map performSave() {
        StateRegistryImpl stateRegistryImpl = this;
        // Keys that were restored but never registered again stay in the result, taken from what
        // remains of restored.
        Map mapCopyOf = MapBuilder.copyOf(stateRegistryImpl.restored);
        for (Map.Entry entry : (Set<Map.Entry>) stateRegistryImpl.registered.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            // A key with one provider saves CollectionBuilder.copyOf of that provider's value, and
            // a null value leaves the key as it was restored. With several providers, all of their
            // values, nulls included, go into a list in registration order.
            if (list.size() == 1) {
                Object objInvoke = ((Function0) list.get(0)).invoke();
                if (objInvoke != null) {
                    if (!stateRegistryImpl.canBeSaved(objInvoke)) {
                        throw new IllegalStateException("item can't be saved".toString());
                    }
                    mapCopyOf.put(str, CollectionBuilder.copyOf(objInvoke));
                }
            } else {
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                int i = 0;
                while (i < size) {
                    Object objInvoke2 = ((Function0) list.get(i)).invoke();
                    if (objInvoke2 != null && !stateRegistryImpl.canBeSaved(objInvoke2)) {
                        throw new IllegalStateException("item can't be saved".toString());
                    }
                    arrayList.add(objInvoke2);
                    i++;
                }
                mapCopyOf.put(str, arrayList);
            }
        }
        return mapCopyOf;
    }

    @Override // state.registry.StateRegistry
    public final Object consumeRestored(String str) {
        LinkedHashMap linkedHashMap = this.restored;
        // The key is removed first. When it holds two or more values, the rest are put back as a
        // sub-list view, so for [a, b, c] this returns a and leaves [b, c]. An empty or missing
        // list yields null.
        List list = (List) linkedHashMap.remove(str);
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1) {
                linkedHashMap.put(str, list.subList(1, list.size()));
            }
            return list.get(0);
        }
        return null;
    }

    @Override // state.registry.StateRegistry
    public final Cancellable registerProvider(String str, Function0 function0) {
        // Blank keys, as judged by RegionMatcher.isBlank, are rejected before anything is stored.
        if (!(!RegionMatcher.isBlank(str))) {
            throw new IllegalArgumentException("Registered key is empty or blank".toString());
        }
        LinkedHashMap linkedHashMap = this.registered;
        // Several providers may share one key. They are kept in a list in registration order,
        // which is also the order in which performSave saves their values.
        Object arrayList = linkedHashMap.get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            linkedHashMap.put(str, arrayList);
        }
        ((List) arrayList).add(function0);
        // The returned Cancellable holds this registry, the key and the provider.
        return new Cancellable(this, str, function0, 25);
    }
}
