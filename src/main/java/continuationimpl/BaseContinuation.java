package continuationimpl;

/** State of a suspend function compiled by hand: the Kotlin ContinuationImpl under this name. */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
