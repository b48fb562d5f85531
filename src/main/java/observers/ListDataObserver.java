/*
 * Keeps a list fragment's empty state in step with its adapter: every change, whole or by range,
 * asks the fragment whether it is empty now and passes that to updateVisibility.
 */
package observers;

import androidx.recyclerview.widget.RecyclerView;

import app.auction.ui.BaseListFragment;

/** Watches a list fragment's adapter: each change of its items updates what the fragment shows. */
public final class ListDataObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final BaseListFragment fragment;

    public ListDataObserver(int kind, BaseListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged() {
        this.fragment.updateVisibility(this.fragment.isEmpty());
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // Positions and counts are ignored; only whether the list is empty after the change
        // matters.
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
