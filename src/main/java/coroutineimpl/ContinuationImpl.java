package coroutineimpl;

/** State of a suspend function compiled by hand: the Kotlin ContinuationImpl under this name. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
