package app.mappers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMapper owner;

    public ResumeContinuation(StateMapper owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the top bit of label to flag a resume. The lower bits still hold the state
        // that owner.emit reads.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
