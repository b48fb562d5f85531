package app.list;

import sections.AdapterObserver;

import sections.ItemSection;

import app.orders3.MultiTypeItem;

import app.ui.items.ChoiceItem;

public abstract class StateViewModel extends ItemSection {
    public final AdapterObserver loadingState;
    public final AdapterObserver emptyState;

    public StateViewModel(ChoiceItem loadingState) {
        final AdapterObserver emptyState = new MultiTypeItem(3);
        this.loadingState = loadingState;
        this.emptyState = emptyState;
        // A new section starts on the empty state with setEnabled(false). Subclasses may override
        // showLoadingState, but not showEmptyState.
        showItem(emptyState);
        setEnabled(false);
    }

    public void showLoadingState() {
        showItem(loadingState);
    }

    public final void showEmptyState() {
        showItem(emptyState);
    }

    /** A failed load: no rows, the first state's row (a retry) in their place. */
    public final void showErrorState() {
        clear();
        showItem(loadingState);
    }

    /** A load runs: the rows stay; with none, the empty state shows. */
    public final void showIdleState() {
        showEmptyState();
    }

    public final boolean hasItems() {
        return !elements.isEmpty();
    }

    public final void updateItems(java.util.Collection rows) {
        update(rows);
    }

    public final void replaceItems(java.util.Collection rows) {
        replaceAll(rows);
    }
}
