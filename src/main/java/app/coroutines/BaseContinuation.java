package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation of a suspend function's state machine: Kotlin's own ContinuationImpl.
 */
public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
