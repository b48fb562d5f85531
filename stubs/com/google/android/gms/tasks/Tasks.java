package com.google.android.gms.tasks;

/** Stand-in for Play services' task helpers (Play services are not served). */
public final class Tasks {
    private Tasks() {
    }

    /** A task that has already ended with the result. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<>();
        task.setResult(result);
        return task;
    }
}
