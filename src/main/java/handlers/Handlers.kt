package handlers

import android.os.Handler
import android.os.Looper

/** A handler that runs its messages on the given looper. */
object Handlers {
    @JvmStatic
    fun forLooper(looper: Looper): Handler = Handler(looper)
}
