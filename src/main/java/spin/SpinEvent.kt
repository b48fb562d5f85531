package spin

/** What the spin wheel shows: the reward balance, the points a spin costs, and whether a spin is allowed now. */
class SpinEvent(@JvmField val start: Long, @JvmField val end: Long, @JvmField val animate: Boolean)
