package app.continuation.fetch;

import tb.e_2;

import vb.c_2;

public final class FetchContinuation extends c_2 {
    public Object result;
    public int label;
    public final HomeRepository owner;

    public FetchContinuation(HomeRepository homeRepository, e_2 continuation) {
        super(continuation);
        this.owner = homeRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this frame as resumed, so getContinueBiddingLots continues from label instead
        // of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getContinueBiddingLots(this);
    }
}
