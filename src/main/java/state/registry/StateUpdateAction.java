/*
 * Copies a new saver, value, values, registry and key into a StateHolder. value and values are
 * always replaced. When the registry or the key changed and a registration is pending, the old
 * Cancellable is cancelled, pending is cleared and register is called again.
 */
package state.registry;

import handles.Cancellable;

import app.messaging.AppDelegate;

import kotlin.jvm.internal.Lambda;

import app.util.collections.Intrinsics;

import kotlin.jvm.functions.Function0;

import util.result.Unit;

public final class StateUpdateAction extends Lambda implements Function0 {
    public final StateHolder $holder;
    public final String $key;
    public final StateRegistry $provider;
    public final AppDelegate $saver;
    public final Object $value;
    public final Object[] $values;

    public StateUpdateAction(StateHolder stateHolder, AppDelegate appDelegate, StateRegistry stateRegistry, String str, Object obj, Object[] objArr) {
        super(0);
        this.$holder = stateHolder;
        this.$saver = appDelegate;
        this.$provider = stateRegistry;
        this.$key = str;
        this.$value = obj;
        this.$values = objArr;
    }

    @Override
    public final Object invoke() {
        StateHolder stateHolder = this.$holder;
        StateRegistry stateRegistry = stateHolder.provider;
        StateRegistry stateRegistry2 = this.$provider;
        boolean z = true;
        boolean z2 = false;
        // The registry is compared by identity and the key by equality, and z ends up true if
        // either of them differs.
        if (stateRegistry != stateRegistry2) {
            stateHolder.provider = stateRegistry2;
            z2 = true;
        }
        String str = stateHolder.key;
        String str2 = this.$key;
        if (!Intrinsics.areEqual(str, str2)) {
            stateHolder.key = str2;
        } else {
            z = z2;
        }
        stateHolder.saver = this.$saver;
        stateHolder.value = this.$value;
        stateHolder.values = this.$values;
        Cancellable cancellable = stateHolder.pending;
        // With no pending registration, nothing is cancelled or registered, even when the key or
        // the registry changed.
        if (cancellable != null && z) {
            cancellable.cancel();
            stateHolder.pending = null;
            stateHolder.register();
        }
        return Unit.INSTANCE;
    }
}
