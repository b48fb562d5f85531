package tasks;

import com.google.android.gms.tasks.Task;

/** The next step after a task: gets the completed task, gives the next result. */
public interface TaskContinuation {
    Object then(Task<?> task);
}
