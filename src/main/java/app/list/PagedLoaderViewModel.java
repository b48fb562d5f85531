/*
 * A list section that shows paged rows from a Flow through a TransformedItemAdapter, and can show
 * a progress row while loading. collect builds the adapter the first time it is called, adds it as
 * an item and hooks PagedLoadStates to the presenter's load states. Later calls reuse that
 * adapter. setLoading shows or removes the progress row, and onCleared drops the adapter so the
 * next collect builds a fresh one.
 */
package app.list;

import callbacks.BooleanAction;

import functions.Callback2;

import sections.AdapterObserver;

import sections.ItemSection;

import kotlinx.coroutines.flow.Flow;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.result.Unit;

/**
 * A list section of paged rows (paging's presenter, {@link PagedItemsPresenter}) with a progress row
 * while the first page loads and the callbacks of its load states ({@link PagedLoadStates}).
 */
public final class PagedLoaderViewModel extends ItemSection {
    public final Callback2 onStart;
    public final Callback2 onStop;
    public TransformedItemAdapter adapter;
    public final BooleanAction transform;
    /**
     * The delegate is created on the first setLoading(true), and later shows reuse that same
     * ProgressItemDelegate.
     */
    public final Lazy lazyDelegate;
    private boolean loading;

    public PagedLoaderViewModel(BooleanAction transform, Callback2 onStart, Callback2 onStop) {
        this.transform = transform;
        this.onStart = onStart;
        this.onStop = onStop;
        lazyDelegate = LazyKt.lazy(ProgressItemFactory.instance);
    }

    public final Object collect(Flow flow, Continuation continuation) {
        // Only the first collect after construction or onCleared creates an adapter, adds it as an
        // item and registers a load-state listener. Later calls reuse the adapter, so no duplicate
        // rows or listeners appear.
        TransformedItemAdapter adapter = this.adapter;
        if (adapter == null) {
            adapter = new TransformedItemAdapter(this.transform);
            addItem(adapter);

            adapter.differ.addLoadStateListener(new PagedLoadStates(this));
        }
        this.adapter = adapter;
        Object result = adapter.differ.collectPages(flow, new TransformCollector(adapter, null), continuation);
        // The coroutine marker is passed on unchanged when collectPages suspends. Otherwise the
        // call finished at once and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Whether the progress row is shown. */
    public final boolean isLoading() {
        return loading;
    }

    public final void setLoading(boolean z) {
        loading = z;
        if (z) {
            // This class's own attachAdapter throws, so the progress row goes straight to the
            // ItemSection version.
            super.attachAdapter((ProgressItemDelegate) lazyDelegate.getValue());
        } else {
            reset();
        }
    }

    @Override
    public final void onCleared() {
        // Clearing the field first makes the next collect build a new adapter and listener instead
        // of reusing the old one.
        adapter = null;
        reset();
        super.onCleared();
    }

    @Override
    public final void attachAdapter(AdapterObserver adapterObserver) {
        throw null;
    }
}
