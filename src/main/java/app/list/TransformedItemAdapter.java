package app.list;

import app.util.collections.Intrinsics;

import app.callbacks.UserRepository;

import diffing.ItemComparator;

import pagedflow.FlowContainer;

import sections.AdapterObserver;

import list.Item;

import sections.GroupDataObserver;

import functions.BooleanAction;

/**
 * Section adapter backed by a paging differ, with items produced through transform.
 */
public final class TransformedItemAdapter implements AdapterObserver {
    public GroupDataObserver groupDataObserver;
    public final FlowContainer differ;
    public final BooleanAction transform;
    public final Item placeholder;

    public TransformedItemAdapter(BooleanAction transform) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        this.transform = transform;
        differ = new FlowContainer(new ItemComparator(10), new UserRepository(9, this));
        // placeholder is always null here, so getItem throws IllegalStateException for any
        // position where the differ has no item.
        placeholder = null;
    }

    @Override
    public final void attachGroupDataObserver(GroupDataObserver groupDataObserver) {
        Intrinsics.checkNotNullParameter(groupDataObserver, "groupDataObserver");
        this.groupDataObserver = groupDataObserver;
    }

    @Override
    public final int getItemCount() {
        // The count comes from the loaded pages and can include positions that have no item yet.
        return differ.internals.pages.getItemCount();
    }

    @Override
    public final Item getItem(int i) {
        FlowContainer differ = this.differ;
        Object item;
        // the flag marks reads made while an item is being fetched
        try {
            differ.inGetItem = true;
            item = differ.internals.get(i);
        } finally {
            differ.inGetItem = false;
        }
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
        return differ.getSnapshot().indexOf(dataItem);
    }

    @Override
    public final void detachGroupDataObserver(GroupDataObserver groupDataObserver) {
        Intrinsics.checkNotNullParameter(groupDataObserver, "groupDataObserver");
        this.groupDataObserver = groupDataObserver;
    }
}
