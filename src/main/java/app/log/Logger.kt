package app.log

import android.util.Log

/** The app's debug log. */
object Logger {
    fun d(throwable: Throwable) {
        Log.d("App", throwable.message, throwable)
    }
}
