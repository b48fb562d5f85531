package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** The flow until it fails: a failure (not an error of the VM) ends it quietly, keeping what it gave. */
fun <T> Flow<T>.catchErrors(): Flow<T> = catch { if (it !is Exception) throw it }
