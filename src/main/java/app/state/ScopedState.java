/*
 * Pairs a non-null coroutine scope with a flow source built once, at construction, by
 * CoroutineUtils.createFlowSource.
 */
package app.state;

import app.util.collections.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import flow.AuctionFlowSource;
import flow.CoroutineUtils;

public final class ScopedState {
    public final CoroutineScope scope;
    public final AuctionFlowSource state;

    public ScopedState(CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.state = CoroutineUtils.createFlowSource(0, 1, 2, 1);
    }
}
