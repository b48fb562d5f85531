/*
 * Holds the suspended state of LotFetcher.fetch. On resume it records the result, sets the sign
 * bit of label and calls fetch again with a null first argument and itself.
 */
package app.socket;

public final class LotFetchContinuation extends vb.c_2 {
    public LotFetcher fetcher;
    public Object result;
    public int label;
    public final LotFetcher owner;

    public LotFetchContinuation(LotFetcher owner, tb.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
