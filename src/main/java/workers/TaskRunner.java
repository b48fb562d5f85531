package workers;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs work one piece after another on a background thread, each piece as a task. */
public final class TaskRunner {
    public final Queue executor = new Queue(Executors.newSingleThreadExecutor());

    /** A queue of work on one executor. */
    public static final class Queue {
        public final Executor executor;

        public Queue(Executor executor) {
            this.executor = executor;
        }

        public <T> Task<T> submit(Callable<T> work) {
            return Tasks.call(executor, work);
        }
    }
}
