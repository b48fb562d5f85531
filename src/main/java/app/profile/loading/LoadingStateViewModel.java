/*
 * Exposes `state`, built from a flow chain. A `LoadStateCoroutine` that wraps the phone extension
 * resolver feeds a `DelayFlow`. A `FlowAdapter` maps that through `ResultMapperCoroutine`, and
 * `u0_2.b` turns the result into `state`. `retry` reaches the same coroutine instance.
 */
package app.profile.loading;

import app.settings.PhoneExtensionResolver;

import app.category.FlowAdapter;

import app.auction.ui.BaseViewModel;

import flow.DelayFlow;

import loadstate.LoadStateCoroutine;
import loadstate.ResultMapperCoroutine;

import androidx.lifecycle.j_2;
import androidx.lifecycle.u0_2;

public final class LoadingStateViewModel extends BaseViewModel {
    public final j_2 state;
    /**
     * Kept as a field so that `retry` acts on the instance that feeds `state`, not on a new one.
     */
    private final LoadStateCoroutine mapper;

    public LoadingStateViewModel(PhoneExtensionResolver phoneExtensionResolver) {
        LoadStateCoroutine mapper = new LoadStateCoroutine(phoneExtensionResolver, null);
        this.mapper = mapper;
        DelayFlow delayFlow = new DelayFlow(2, mapper);
        ResultMapperCoroutine resultMapper = new ResultMapperCoroutine(4, null);
        this.state = u0_2.b(new FlowAdapter(delayFlow, 7, resultMapper), null, 3);
    }

    /** Checks the server once more. */
    public final void retry() {
        // Simply forwards to the mapper. Any new result reaches callers only through `state`.
        mapper.retry();
    }
}
