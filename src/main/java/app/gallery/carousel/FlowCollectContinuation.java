/*
 * Resume state for a suspended `StateMapper.emit` call. `invokeSuspend` keeps the resumed value,
 * sets the top bit of `label` and passes itself back to `emit`, which lets `emit` tell a resumed
 * call from a fresh one.
 */
package app.gallery.carousel;

import app.mappers.StateMapper;

import kotlin.coroutines.Continuation;

import app.coroutines.BaseContinuation;

public final class FlowCollectContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final StateMapper owner;

    public FlowCollectContinuation(StateMapper stateMapper, Continuation continuation) {
        super(continuation);
        this.owner = stateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
