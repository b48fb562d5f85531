package refs

/** A boolean that a callback can set. */
class BooleanBox {
    @JvmField
    var value: Boolean = false
}
