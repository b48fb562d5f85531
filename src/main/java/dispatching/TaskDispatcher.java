package dispatching;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines' CoroutineDispatcher whose parallelism-limited views are TaskDispatchers too.
 */
public abstract class TaskDispatcher extends CoroutineDispatcher {
    /** A view of this dispatcher that runs at most parallelism blocks at a time. */
    public TaskDispatcher limitedParallelism(int parallelism) {
        final CoroutineDispatcher limited = super.limitedParallelism(parallelism, null);
        return new TaskDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                limited.dispatch(context, block);
            }

            @Override
            public void dispatchYield(CoroutineContext context, Runnable block) {
                limited.dispatchYield(context, block);
            }
        };
    }
}
