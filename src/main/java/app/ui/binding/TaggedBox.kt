package app.ui.binding

/** A value ([target]) under a kind that tells what it is. */
class TaggedBox(@JvmField val kind: Int, @JvmField val target: Any?)
