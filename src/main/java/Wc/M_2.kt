package Wc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Shortened name of kotlinx.coroutines' Dispatchers: b is the IO dispatcher. */
object M_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
