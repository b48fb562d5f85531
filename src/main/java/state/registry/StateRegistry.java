/*
 * Checks whether values can be saved, hands back restored values by key, registers per-key
 * providers and collects their values into a save map.
 */
package state.registry;

import kotlin.jvm.functions.Function0;

import handles.Cancellable;

import java.util.Map;

public interface StateRegistry {
    boolean canBeSaved(Object obj);

    Object consumeRestored(String str);

    Map performSave();

    Cancellable registerProvider(String str, Function0 function0);
}
