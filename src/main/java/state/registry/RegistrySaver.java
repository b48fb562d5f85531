/*
 * Pairs the RESTORE_FILTER mapper, which returns its second argument unchanged, with the identity
 * wrapper in an AppDelegate held as SAVER.
 */
package state.registry;

import app.messaging.AppDelegate;

public abstract class RegistrySaver {
    public static final AppDelegate SAVER;

    static {
        SavedStateMapper savedStateMapper = SavedStateMapper.RESTORE_FILTER;
        SAVER = new AppDelegate(savedStateMapper, 25, RegistryWrapper.IDENTITY);
    }
}
