package app.continuation.fetch;

import tb.e_2;

import vb.c_2;

public final class FetchFlagContinuation extends c_2 {
    /**
     * first and flag keep values that loadHomePage needs after it resumes.
     */
    public Object first;
    public boolean flag;
    public Object result;
    public int label;
    public final HomeRepository owner;

    public FetchFlagContinuation(HomeRepository homeRepository, e_2 continuation) {
        super(continuation);
        this.owner = homeRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resumed call, so loadHomePage reads its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHomePage(false, this);
    }
}
