package pairs

/** Two values, set after it is made. */
class ObjectPair {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
}
