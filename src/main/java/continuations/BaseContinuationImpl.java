package continuations;

/** State of a suspend function compiled by hand: the Kotlin ContinuationImpl under this name. */
public abstract class BaseContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
