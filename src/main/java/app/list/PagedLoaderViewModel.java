package app.list;

import app.util.collections.PhoneViewModel;

import app.lotdetail.DetailAction;

import functions.BooleanAction;

import functions.Callback2;

import listeners.ActionAdapter;

import sections.AdapterObserver;

import sections.ItemSection;

import pagedflow.CollectJob;

import kotlinx.coroutines.flow.Flow;

import pagedflow.FlowBuilders;

import pagedflow.FlowContainer;

import pagedflow.FlowInternals;

import util.result.LazyValue;

import util.result.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lazyinit.LazyKt;

public final class PagedLoaderViewModel extends ItemSection {
    public final Callback2 onStart;
    public final Callback2 onStop;
    public TransformedItemAdapter adapter;
    public final BooleanAction transform;
    public final LazyValue lazyDelegate;

    public PagedLoaderViewModel(BooleanAction transform, Callback2 onStart, Callback2 onStop) {
        this.transform = transform;
        this.onStart = onStart;
        this.onStop = onStop;
        lazyDelegate = LazyKt.lazy(ProgressItemFactory.instance);
    }

    public final Object collect(Flow flow, Continuation continuation) {
        TransformedItemAdapter adapter = this.adapter;
        // The adapter and its four listeners are built only once per adapter, and later collect
        // calls reuse them. This way listeners are not registered twice.
        if (adapter == null) {
            adapter = new TransformedItemAdapter(this.transform);
            addItem(adapter);

            {
                final FlowContainer differ = adapter.differ;
                differ.addListener(new ActionAdapter(new ActionRunner(this, 0), 6));
                differ.addListener(new ActionAdapter(new ActionRunner(this, 1), 5));
                differ.addListener(new ActionAdapter(new ActionRunner(this, 2), 4));
                // Kind 3 is wired through a DetailAction, while kinds 0 to 2 go through
                // ActionAdapter.
                final ActionRunner action = new ActionRunner(this, 3);

                {
                    PhoneViewModel ref = new PhoneViewModel();
                    differ.addListener(new DetailAction(ref, 26, action));
                }
            }
        }
        this.adapter = adapter;
        final Flow mapped = FlowBuilders.transformLatest(flow, new TransformCollector(adapter, null));
        final FlowContainer differ = adapter.differ;
        differ.submitCount.incrementAndGet();
        FlowInternals internals = differ.internals;
        CollectJob job = new CollectJob(internals, mapped, null);
        Object result = internals.runner.runExclusive(0, job, continuation);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends. Any other result
        // means the job finished, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void setLoading(boolean z) {
        if (z) {
            // The progress row is created on first use and the same instance is reused for every
            // later setLoading(true).
            super.attachAdapter((ProgressItemDelegate) lazyDelegate.getValue());
        } else {
            reset();
        }
    }

    @Override
    public final void onCleared() {
        // The adapter is dropped first, so a later collect builds a new adapter with fresh
        // listeners.
        adapter = null;
        reset();
        super.onCleared();
    }

    @Override
    public final void attachAdapter(AdapterObserver adapterObserver) {
        // This always throws NullPointerException. setLoading reaches the base implementation
        // through super instead.
        throw null;
    }
}
