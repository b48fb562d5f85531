/*
 * Carries a suspended AnalyticsDependencies.process call. invokeSuspend stores the resumed value
 * in result, sets label's sign bit and calls process again with null and itself.
 */
package app.brarelin;

import analytics.AnalyticsDependencies;

public final class BrareLinContinuation extends vb.c_2 {
    public AnalyticsDependencies L$0;
    public Object result;
    public int label;
    public final AnalyticsDependencies this$0;

    public BrareLinContinuation(AnalyticsDependencies analyticsDependencies, tb.e_2 continuation) {
        super(continuation);
        this.this$0 = analyticsDependencies;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // For example, a label of 1 becomes 0x80000001, which is -2147483647.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.this$0.process(null, this);
    }
}
