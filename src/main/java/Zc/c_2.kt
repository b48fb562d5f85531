package Zc

import kotlinx.coroutines.flow.Flow

/** Shortened name of the flow that kotlinx.coroutines' callbackFlow builds. */
class c_2<T>(flow: Flow<T>) : Flow<T> by flow
