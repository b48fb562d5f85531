package com.google.android.gms.tasks;

/** Stand-in for Play services' task listener (Play services are not served): told when a task ends. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
