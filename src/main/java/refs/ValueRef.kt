package refs

/** A value set later. */
class ValueRef {
    @JvmField var value: Any? = null
}
