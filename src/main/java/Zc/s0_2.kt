package Zc

import kotlinx.coroutines.flow.StateFlow

/** Shortened name of kotlinx.coroutines' read-only view of a state flow (asStateFlow). */
class s0_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
