/*
 * Carries a suspended StartupViewModel.awaitResult call. invokeSuspend stores the resumed value in
 * result, sets label's sign bit and calls awaitResult again with itself.
 */
package app.startup2;

public final class StartupContinuation extends vb.c_2 {
    public StartupViewModel L$0;
    public Object result;
    public int label;
    public final StartupViewModel this$0;

    public StartupContinuation(StartupViewModel startupViewModel, tb.e_2 continuation) {
        super(continuation);
        this.this$0 = startupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.this$0.awaitResult(this);
    }
}
