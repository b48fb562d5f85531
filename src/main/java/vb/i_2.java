package vb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tb.e_2;

/**
 * Shortened name of Kotlin's SuspendLambda. Subclasses override create with the shortened
 * continuation type; Kotlin's create calls are handed on to those.
 */
public abstract class i_2 extends SuspendLambda implements e_2<Object> {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public e_2 create(e_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public e_2 create(Object value, e_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Continuation completion) {
        return create(e_2.of(completion));
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, e_2.of(completion));
    }
}
