@file:JvmName("ShowMessage")

package app.ui

import android.view.View
import androidx.annotation.StringRes
import app.crash.CrashReporter
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [message] at the bottom of [view], or the text of [fallback] when the message is blank. A
 * view that has no parent to show it in any more is recorded with [crashReporter] instead.
 */
fun showMessage(message: String, view: View, @StringRes fallback: Int, crashReporter: CrashReporter) {
    try {
        Snackbar.make(view, message.ifBlank { view.context.getString(fallback) }, Snackbar.LENGTH_LONG).show()
    } catch (e: IllegalArgumentException) {
        crashReporter.record(e)
    }
}
