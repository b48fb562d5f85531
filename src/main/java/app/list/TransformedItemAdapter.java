/*
 * A section adapter whose rows come from a PagedItemsPresenter built around it, with the count,
 * the items and the positions all taken from that presenter. Rows the presenter has not loaded
 * fall back to a placeholder item. The group observer handed over on attach is kept until detach,
 * which clears it.
 */
package app.list;

import app.util.collections.Intrinsics;


import sections.AdapterObserver;

import list.Item;

import sections.GroupDataObserver;

import callbacks.BooleanAction;

/**
 * Section adapter backed by paging's presenter, with items produced through transform.
 */
public final class TransformedItemAdapter implements AdapterObserver {
    public GroupDataObserver groupDataObserver;
    public final PagedItemsPresenter differ;
    public final BooleanAction transform;
    public final Item placeholder;

    public TransformedItemAdapter(BooleanAction transform) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        this.transform = transform;
        differ = new PagedItemsPresenter(this);
        // The placeholder is always null here, so getItem has no fallback when a row is missing.
        placeholder = null;
    }

    @Override
    public final void attachGroupDataObserver(GroupDataObserver groupDataObserver) {
        Intrinsics.checkNotNullParameter(groupDataObserver, "groupDataObserver");
        this.groupDataObserver = groupDataObserver;
    }

    @Override
    public final int getItemCount() {
        return differ.getSize();
    }

    @Override
    public final Item getItem(int i) {
        // The presenter's get also tells paging which row is read, so the pages near it load.
        Object item = differ.get(i);
        Item dataItem = (Item) item;
        if (dataItem != null) {
            return dataItem;
        }
        Item dataItem2 = this.placeholder;
        if (dataItem2 != null) {
            return dataItem2;
        }
        throw new IllegalStateException("No placeholder configured".toString());
    }

    @Override
    public final int getItemPosition(Item dataItem) {
        Intrinsics.checkNotNullParameter(dataItem, "item");
        // The position is found by searching the presenter's current snapshot with equals, so it
        // reflects only the rows loaded at that moment.
        return differ.snapshot().indexOf(dataItem);
    }

    @Override
    public final void detachGroupDataObserver(GroupDataObserver groupDataObserver) {
        Intrinsics.checkNotNullParameter(groupDataObserver, "groupDataObserver");
        // The field is cleared no matter which observer is passed in, even if it is not the one
        // that was attached.
        this.groupDataObserver = null;
    }
}
