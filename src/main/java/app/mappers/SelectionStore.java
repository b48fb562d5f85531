/*
 * Keeps the selection as a SelectionSnapshot in the state flow and swaps in a new snapshot on each
 * change. addId and removeId go through update with IdAction codes 5 and 6, and replaceIds
 * publishes a set copied from its argument.
 */
package app.mappers;

import app.actions.IdAction;

import app.functions.BooleanAction;

import app.util.collections.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Holds the current selection and publishes a fresh snapshot on every change.
 */
public final class SelectionStore {
    public MutableStateFlow state;

    public final void update(BooleanAction mutate) {
        MutableStateFlow stateFlow = state;
        // Working on a copy leaves the published snapshot's set untouched while mutate edits ids.
        Set ids = CollectionsKt.toMutableSet((Iterable) ((SelectionSnapshot) stateFlow.getValue()).ids);
        mutate.invoke(ids);
        stateFlow.setValue(new SelectionSnapshot(ids));
    }

    public final void addId(String id) {
        Intrinsics.f(id, "id");
        // This is a reference check, so only the shared EMPTY default blocks the change, not every
        // empty snapshot.
        if (state.getValue() == SelectionDefaults.EMPTY) {
            return;
        }
        update(new IdAction(id, 5));
    }

    public final void removeId(String id) {
        Intrinsics.f(id, "id");
        if (state.getValue() == SelectionDefaults.EMPTY) {
            return;
        }
        update(new IdAction(id, 6));
    }

    public final void replaceIds(Set ids) {
        state.setValue(new SelectionSnapshot(CollectionsKt.toSet((Iterable) ids)));
    }
}
