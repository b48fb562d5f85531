package Wc

/** kotlinx.coroutines' CoroutineScope under its shortened name. */
typealias D_2 = kotlinx.coroutines.CoroutineScope
