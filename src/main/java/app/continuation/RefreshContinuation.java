package app.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchRepository owner;

    public RefreshContinuation(SearchRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 1L << 31 narrows to 0x80000000 in the int label, setting its top bit. searchAuctions is then
        // re-entered with this continuation.
        this.label |= 1L << 31;
        Object outcome = this.owner.searchAuctions(null, this);
        return outcome;
    }
}
