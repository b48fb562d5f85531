package androidx.lifecycle;

import android.view.View;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Shortened name of the lifecycle extension functions (asFlow, asLiveData, liveData {}, map,
 * switchMap, viewModelScope, lifecycleScope, the view tree's lifecycle owner). Each hands on to the
 * real one; the LiveData results come as j_2 (coroutine-backed) and Z_2 (mediator) as callers keep them.
 */
public final class u0_2 {
    private static final long DEFAULT_TIMEOUT = 5000L;

    private u0_2() {
    }

    public static Flow a(LiveData liveData) {
        return FlowLiveDataConversions.asFlow(liveData);
    }

    /** asLiveData: bit 1 of mask means the default (empty) context. */
    public static j_2 b(Flow flow, CoroutineContext context, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return j_2.of(FlowLiveDataConversions.asLiveData(flow, context, DEFAULT_TIMEOUT));
    }

    public static LifecycleOwner k(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static CoroutineScope m(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope n(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** liveData { block } with the default context and timeout. */
    public static j_2 q(Function2 block) {
        return j_2.of(CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, DEFAULT_TIMEOUT, block));
    }

    /** map: each value of source, transformed. */
    public static Z_2 r(LiveData source, final Function1 transform) {
        final Z_2 result = new Z_2();
        result.addSource(source, new Observer() {
            @Override
            public void onChanged(Object value) {
                result.setValue(transform.invoke(value));
            }
        });
        return result;
    }

    public static void t(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    /** switchMap: follows the LiveData that transform gives for the latest value of source. */
    public static Z_2 v(LiveData source, final Function1 transform) {
        final Z_2 result = new Z_2();
        result.addSource(source, new Observer() {
            LiveData current;

            @Override
            public void onChanged(Object value) {
                LiveData next = (LiveData) transform.invoke(value);
                if (current == next) {
                    return;
                }
                if (current != null) {
                    result.removeSource(current);
                }
                current = next;
                if (current != null) {
                    result.addSource(current, new Observer() {
                        @Override
                        public void onChanged(Object latest) {
                            result.setValue(latest);
                        }
                    });
                }
            }
        });
        return result;
    }
}
