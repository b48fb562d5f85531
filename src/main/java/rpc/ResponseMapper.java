package rpc;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Turns a finished request task into its reply bundle; a failed one throws its failure. */
public enum ResponseMapper implements Continuation<Bundle, Bundle> {
    INSTANCE;

    @Override
    public Bundle then(Task<Bundle> task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException() != null ? task.getException() : new IllegalStateException("request failed");
        }
        return task.getResult();
    }
}
