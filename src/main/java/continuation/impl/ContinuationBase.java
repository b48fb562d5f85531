package continuation.impl;

/** State of a suspend function compiled by hand: the Kotlin ContinuationImpl under this name. */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
