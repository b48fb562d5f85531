package app.retry;

import app.coroutines.BaseContinuation;
import kotlin.coroutines.Continuation;
import stream.AuctionStreamSource;

public final class FetchContinuation extends BaseContinuation {
    public Object result;
    public final AuctionStreamSource outer;
    public int label;

    public FetchContinuation(AuctionStreamSource source, Continuation continuation) {
        super(continuation);
        this.outer = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result and re-enter the suspended call
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit marks this call as a resume. fetch gets nulls as arguments, so it
        // must read its state from here.
        return this.outer.fetch(null, null, this);
    }
}
