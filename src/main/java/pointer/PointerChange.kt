package pointer

/** A pointer's change in one input event: its id and whether it is down. */
class PointerChange(val id: Long, val pressed: Boolean)

/** Pointer ids. */
object PointerIds {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
