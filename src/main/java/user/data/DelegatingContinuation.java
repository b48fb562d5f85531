/*
 * Continuation that resumes a suspended LocalDataSource.load call: invokeSuspend stores the
 * result, sets the top bit of label and calls load again with itself.
 */
package user.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class DelegatingContinuation extends ContinuationImpl {
    public Function1 block;
    public final LocalDataSource delegate;
    public LocalDataSource state;
    public Object result;
    public int label;

    public DelegatingContinuation(LocalDataSource localDataSource, Continuation continuation) {
        super(continuation);
        this.delegate = localDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set on every resume, and load receives this same continuation rather than
        // a new one.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.load(null, this);
    }
}
