package pb

import java.io.Serializable

/**
 * The failure that an i_2 result holds: its throwable.
 */
public class h_2(@JvmField public val a: Throwable) : Serializable {
    override fun toString(): String = "Failure($a)"
}
