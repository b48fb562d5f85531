package continuations.impl;

/** State of a suspend function compiled by hand: the Kotlin ContinuationImpl under this name. */
public abstract class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
