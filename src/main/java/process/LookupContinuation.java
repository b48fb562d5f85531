/*
 * Resume record for SearchQueryHandler.search. The query field keeps the search text across
 * suspension. On resumption it saves the result, sets the sign bit of label and calls search again
 * with a null query and itself.
 */
package process;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public String query;
    public Object result;
    public int label;
    public final SearchQueryHandler owner;

    public LookupContinuation(SearchQueryHandler searchQueryHandlerVar, Continuation continuation) {
        super(continuation);
        this.owner = searchQueryHandlerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.search(null, this);
    }
}
