package callbacks;

import java.util.concurrent.Callable;

/**
 * A step of a task chain run on a worker, over its owner and a value. Kind 10 (a success step's
 * follow-up) hands the value on as the next task's result.
 */
public final class TaskCallable implements Callable<Object> {
    public final Object owner;
    public final int kind;
    public final Object value;

    public TaskCallable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        return value;
    }
}
