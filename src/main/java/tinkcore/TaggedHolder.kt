package tinkcore

/** A value ([target]) under a kind that tells what it is. */
class TaggedHolder(@JvmField val kind: Int, @JvmField val target: Any?)
