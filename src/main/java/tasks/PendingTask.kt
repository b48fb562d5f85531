package tasks

import com.google.android.gms.tasks.Task

/** A task whose result comes later: the Play services task. */
typealias PendingTask<T> = Task<T>
