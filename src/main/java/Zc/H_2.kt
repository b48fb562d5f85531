package Zc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Shortened name of the flow kotlinx.coroutines' distinctUntilChanged makes: a value equal to the last one is dropped. */
class H_2<T>(flow: Flow<T>) : Flow<T> by flow.distinctUntilChanged()
