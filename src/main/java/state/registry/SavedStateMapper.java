/*
 * Two-argument function picked by $r8$classId. SAVE_FILTER, id 0, builds the map to save for a
 * SaveableStateHolder, while RESTORE_FILTER returns its second argument as it is and ignores the
 * first.
 */
package state.registry;

import kotlin.jvm.functions.Function2;

import app.collections2.MapBuilder;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Map;

public final class SavedStateMapper extends Lambda implements Function2 {
    public final int $r8$classId;
    public static final SavedStateMapper SAVE_FILTER = new SavedStateMapper(2, 0);
    public static final SavedStateMapper RESTORE_FILTER = new SavedStateMapper(2, 1);

    public SavedStateMapper(int i, int i2) {
        super(i);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) obj2;
                Map mapCopyOf = MapBuilder.copyOf(saveableStateHolder.registry);
                // Each valid registered entry overlays its current state on the stored registry:
                // an empty save drops the key and a non-empty one replaces it. Entries that are no
                // longer registered keep their older saved maps.
                for (RegistryEntry registryEntry : (Collection<RegistryEntry>) saveableStateHolder.registered.values()) {
                    if (registryEntry.valid) {
                        Map mapPerformSave = registryEntry.provider.performSave();
                        boolean zIsEmpty = mapPerformSave.isEmpty();
                        Object obj3 = registryEntry.key;
                        if (zIsEmpty) {
                            mapCopyOf.remove(obj3);
                        } else {
                            mapCopyOf.put(obj3, mapPerformSave);
                        }
                    }
                }
                // An empty result becomes null, so nothing is saved when no key has any state.
                if (mapCopyOf.isEmpty()) {
                    mapCopyOf = null;
                }
                return mapCopyOf;
            default:
                return obj2;
        }
    }
}
