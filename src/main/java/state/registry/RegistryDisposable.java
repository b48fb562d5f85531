/*
 * Disposal handle whose $r8$classId picks one of three cleanups, using first, second and third as
 * operands. Id 0 saves a RegistryEntry's state back into its SaveableStateHolder and removes third
 * from the holder's registered map. Id 1 unregisters a SaveKey from the provider's SaveStore and
 * drops the key from a RegistryMap. Any other id removes third from both a RegistryMap and a
 * ProviderHolder's registered map.
 */
package state.registry;

import runtime.DisposableHandle;

import navcore.SaveKey;
import navcore.SaveStore;

import navstore.SaveStoreProvider;

import statemaps.RegistryMap;

import holders.ProviderHolder;

import java.util.Map;

public final class RegistryDisposable implements DisposableHandle {
    public final int $r8$classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public RegistryDisposable(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // runtime.DisposableHandle
    public final void dispose() {
        switch (this.$r8$classId) {
            case 0:
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) this.second;
                Map map = saveableStateHolder.registry;
                RegistryEntry registryEntry = (RegistryEntry) this.first;
                // Only a valid entry writes back. An empty save removes its key from the holder's
                // registry, so no empty map is kept, and a non-empty save replaces the key's
                // stored map.
                if (registryEntry.valid) {
                    Map mapPerformSave = registryEntry.provider.performSave();
                    boolean zIsEmpty = mapPerformSave.isEmpty();
                    Object obj = registryEntry.key;
                    if (zIsEmpty) {
                        map.remove(obj);
                    } else {
                        map.put(obj, mapPerformSave);
                    }
                }
                saveableStateHolder.registered.remove(this.third);
                break;
            case 1:
                SaveStore saveStore = ((SaveStoreProvider) this.first).get();
                SaveKey saveKey = (SaveKey) this.second;
                saveStore.unregister(saveKey);
                RegistryMap registryMap = (RegistryMap) this.third;
                registryMap.remove(saveKey);
                break;
            default:
                RegistryMap registryMap2 = (RegistryMap) this.first;
                Object obj2 = this.third;
                registryMap2.remove(obj2);
                ProviderHolder providerHolder = (ProviderHolder) this.second;
                providerHolder.registered.remove(obj2);
                break;
        }
    }

    /**
     * Sets id 2, which dispose handles in its default branch. The RegistryMap goes to first, the
     * ProviderHolder to second and the key to third, an order that differs from the order of the
     * arguments.
     */
    public RegistryDisposable(RegistryMap registryMap, Object obj, ProviderHolder providerHolder) {
        this.$r8$classId = 2;
        this.first = registryMap;
        this.third = obj;
        this.second = providerHolder;
    }
}
