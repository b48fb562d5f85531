/*
 * Holds the LocalProvider for the current saveable registry; its default comes from
 * RegistryFactory.NO_REGISTRY, which yields null.
 */
package state.registry;

import runtime.LocalProvider;

public abstract class LocalSaveableRegistry {
    public static final LocalProvider LOCAL;

    static {
        RegistryFactory registryFactory = RegistryFactory.NO_REGISTRY;
        LOCAL = new LocalProvider(registryFactory);
    }
}
