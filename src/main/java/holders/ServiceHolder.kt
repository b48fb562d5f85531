package holders

/** Holds a service (its [target]) under a kind. */
class ServiceHolder(@JvmField val kind: Int, @JvmField val target: Any?)
