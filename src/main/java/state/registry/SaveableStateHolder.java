/*
 * Keeps saved state per key for the content provided under that key: the state lives in the
 * registry map, and live entries are tracked in registered. Provide remembers a RegistryEntry for
 * the key in the current composition and exposes that entry's StateRegistryImpl to the content
 * through LocalSaveableRegistry.LOCAL. It also schedules a side effect built from the holder, the
 * key and the entry. SAVER pairs SAVE_FILTER, which takes a snapshot of registry with each valid
 * entry's current state, with WRAP, which rebuilds a holder from such a map.
 */
package state.registry;

import app.messaging.AppDelegate;

import app.ui.lambdas.ComponentLambda;

import updaters.ProvideUpdater;

import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerUtils;
import runtime.ScopeUpdate;

import util.ref.ContentLambda;

import util.result.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveableStateHolder implements SaveableStateRegistry {
    public static final AppDelegate SAVER;
    public StateRegistry provider;
    public final Map registry;
    public final LinkedHashMap registered = new LinkedHashMap();

    static {
        SavedStateMapper savedStateMapper = SavedStateMapper.SAVE_FILTER;
        AppDelegate registrySaver = RegistrySaver.SAVER;
        SAVER = new AppDelegate(savedStateMapper, 25, RegistryWrapper.WRAP);
    }

    public SaveableStateHolder(Map map) {
        this.registry = map;
    }

    public final void Provide(final Object obj, final ContentLambda contentLambda, Composer composer, final int i) {
        composer.startRestartGroup(-1198538093);
        composer.startReplaceableGroup(444418301);
        boolean zChanged = composer.changed(obj);
        composer.startReplaceableGroup(-492369756);
        Object objRememberedValue = composer.rememberedValue();
        // A new entry is made when the key has changed since the last composition or nothing is
        // remembered yet. Otherwise the remembered entry, and with it the same StateRegistryImpl,
        // is reused.
        if (zChanged || objRememberedValue == ComposerConstants.EMPTY) {
            StateRegistry stateRegistry = this.provider;
            // The key is checked only when a parent registry is set; with no parent, a key of any
            // type is accepted.
            if (stateRegistry != null && !stateRegistry.canBeSaved(obj)) {
                throw new IllegalArgumentException(("Type of the key " + obj + " is not supported. On Android you can only use types which can be stored inside the Bundle.").toString());
            }
            objRememberedValue = new RegistryEntry(this, obj);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceableGroup(false);
        RegistryEntry registryEntry = (RegistryEntry) objRememberedValue;
        ComposerUtils.CompositionLocalProvider(LocalSaveableRegistry.LOCAL.provides(registryEntry.provider), contentLambda, composer, i & 112);
        ComposerUtils.SideEffect(Unit.INSTANCE, new ComponentLambda(this, obj, registryEntry, 9), composer);
        if (composer.inserting && composer.writer.groupIndex == composer.insertIndex) {
            composer.insertIndex = -1;
            composer.inserting = false;
        }
        composer.endReplaceableGroup(false);
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ProvideUpdater(this, obj, contentLambda, i, 5);
        }
    }
}
