@file:JvmName("TasksKt")

package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Stand-in for kotlinx-coroutines-play-services (it needs Play services' tasks, not served): waits
 * for the task without blocking and gives its result, or throws its failure.
 */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val failure = exception
        @Suppress("UNCHECKED_CAST")
        return if (failure == null) result as T else throw failure
    }
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val failure = task.exception
            @Suppress("UNCHECKED_CAST")
            if (failure == null) continuation.resume(task.result as T) else continuation.resumeWithException(failure)
        }
    }
}
