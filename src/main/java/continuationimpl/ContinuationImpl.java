package continuationimpl;

/** A suspending lambda compiled by hand (its arity, its completion): Kotlin's SuspendLambda under this name. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public ContinuationImpl(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
