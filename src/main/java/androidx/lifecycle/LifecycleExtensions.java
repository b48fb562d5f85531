package androidx.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Lifecycle's Kotlin extensions under the name their Java callers use. */
public final class LifecycleExtensions {
    private LifecycleExtensions() {
    }

    /** map: each value of source, transformed. */
    public static MediatorLiveData map(LiveData source, Function1 transform) {
        return u0_2.r(source, transform);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
