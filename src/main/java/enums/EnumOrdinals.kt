package enums

import android.util.Log

/** The ordinal of an Android log priority among VERBOSE, DEBUG, INFO, WARN and ERROR; other priorities count as INFO. */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(level: Int): Int = when (level) {
        Log.VERBOSE -> 0
        Log.DEBUG -> 1
        Log.WARN -> 3
        Log.ERROR, Log.ASSERT -> 4
        else -> 2
    }
}
