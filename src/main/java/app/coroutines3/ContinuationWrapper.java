/*
 * Carries the state of a suspended submitRequest call on source; when resumed, invokeSuspend
 * stores the value and calls submitRequest again with this object.
 */
package app.coroutines3;

import app.user.RepositoryGuard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public RepositoryGuard collector;
    public boolean isFirstCall;
    public int label;
    public Object result;
    public final RepositoryGuard source;
    public ContinuationWrapper(RepositoryGuard repositoryGuard, Continuation continuation) { super(continuation); this.source = repositoryGuard; }
    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, letting submitRequest tell this object
        // apart from a new caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.submitRequest(null, false, this);
    }
}
