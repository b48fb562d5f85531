package scorecard2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.mappers.StateMapper;

public final class ScorecardSuspendState extends ContinuationImpl {
    public Object result;
    public final StateMapper repository;
    public int label;

    public ScorecardSuspendState(StateMapper stateMapper, Continuation continuation) {
        super(continuation);
        this.repository = stateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so emit continues from its saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
