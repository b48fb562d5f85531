package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' task (Play services are not served): the outcome of work that may
 * still be running. It ends once, with a result or an exception; listeners added before the end
 * are told then, those added after it at once.
 */
public class Task<TResult> {
    private final Object lock = new Object();
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public boolean isCanceled() {
        return false;
    }

    /** The result; IllegalStateException before the end, and the failure wrapped after a failed end. */
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    /** Ends the task with a result. */
    void setResult(TResult value) {
        finish(value, null);
    }

    /** Ends the task with a failure. */
    void setException(Exception failure) {
        finish(null, failure);
    }

    private void finish(TResult value, Exception failure) {
        List<OnCompleteListener<TResult>> toTell;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : toTell) {
            listener.onComplete(this);
        }
    }
}
