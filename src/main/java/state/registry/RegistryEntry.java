/*
 * Per-key record for a SaveableStateHolder. It creates a StateRegistryImpl seeded with the map
 * that the holder's registry already stores for the key, or with an empty map when there is none.
 * valid decides whether that state is written back on dispose or on save.
 */
package state.registry;

import runtime.LocalProvider;

import app.ui.actions.UiActionLambda;

import java.util.Map;

public final class RegistryEntry {
    public final Object key;
    public final StateRegistryImpl provider;
    public boolean valid;

    public RegistryEntry(SaveableStateHolder saveableStateHolder, Object obj) {
        this.key = obj;
        this.valid = true;
        Map map = (Map) saveableStateHolder.registry.get(obj);
        UiActionLambda uiActionLambda = new UiActionLambda(1, saveableStateHolder);
        LocalProvider localProvider = LocalSaveableRegistry.LOCAL;
        this.provider = new StateRegistryImpl(map, uiActionLambda);
    }
}
