package app.common

/** A count as a flow of states carries it. */
data class Counter(val value: Int)
