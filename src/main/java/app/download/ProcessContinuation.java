/*
 * Continuation object for PlatformAdapter.process. Each resume stores the value in result, ORs
 * Integer.MIN_VALUE into label and calls process(null, this), handing this object back in.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.platform.PlatformAdapter;

public final class ProcessContinuation extends ContinuationImpl {

    public PlatformAdapter savedAdapter;

    public Object result;

    public int label;

    public final PlatformAdapter adapter;

    public ProcessContinuation(PlatformAdapter adapter, Continuation continuation) {
        super(continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.process(null, this);
    }
}
