package pb

import java.io.Serializable

@JvmInline
public value class i_2<out T>(
    public val a: Any?
) : Serializable {

    // The wrapped failure's throwable, or null when the value is a success.
    public fun a(): Throwable? =
        when (a) {
            is h_2 -> a.a
            else -> null
        }

    /**
     * Failures print through the wrapped h_2's own toString; anything else prints as
     * Success(value).
     */
    override fun toString(): String =
        when (a) {
            is h_2 -> a.toString()
            else -> "Success($a)"
        }

}
