package state

/** A state under a kind. */
class KindState(val kind: Int)
