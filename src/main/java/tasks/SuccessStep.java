package tasks;

import com.google.android.gms.tasks.Task;

/** The next step after a task succeeded: gets its result, gives the next task. */
public interface SuccessStep {
    Task<?> continueOnSuccess(Object value);
}
