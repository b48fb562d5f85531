package util

import Zc.c_2
import kotlinx.coroutines.flow.Flow

/** The plain flow behind a callback flow. */
fun <T> c_2<T>.toFlow(): Flow<T> = this
