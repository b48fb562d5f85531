package app.account.login

import android.util.Log

/** Logs the account checks' failures to the Android log. */
object Logger {
    fun e(throwable: Throwable) {
        Log.e("Account", throwable.message, throwable)
    }
}
