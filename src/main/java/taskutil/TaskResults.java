package taskutil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Play services' Tasks under another name: a task already completed with a value. */
public final class TaskResults {
    private TaskResults() {
    }

    public static <T> Task<T> forValue(T value) {
        return Tasks.forResult(value);
    }
}
