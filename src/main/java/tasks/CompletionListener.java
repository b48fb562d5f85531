package tasks;

import com.google.android.gms.tasks.Task;

/** Told when a task completes, whether it succeeded or failed. */
public interface CompletionListener {
    void onComplete(Task<?> task);
}
