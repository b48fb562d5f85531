package logging

/** The log under the name the active-bid service uses: its messages go to [Logger2]'s tree. */
object Logger {
    @JvmStatic
    fun warn(vararg args: Any?) = Logger2.log(*args)

    @JvmStatic
    fun debug(vararg args: Any?) = Logger2.debug(args)

    fun log(message: () -> String) = Logger2.log(message())
}
