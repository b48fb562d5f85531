package measurement

/** By log priority ordinal (see enums.EnumOrdinals): 1 debug, 2 error, 3 warn, 4 verbose, 0 info. */
object LogLevelSwitch {
    @JvmField
    val ORDINALS = intArrayOf(4, 1, 0, 3, 2)
}
