package app.socket

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.snackbar.Snackbar
import crash.CrashReporter

/**
 * Opens url in the app that handles it; when none does, the failure is reported and a snackbar
 * with errorRes is shown on view.
 */
fun showErrorSnackbar(url: String, view: View, errorRes: Int, crashReporter: CrashReporter) {
    try {
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        crashReporter.report(e)
        Snackbar.make(view, errorRes, Snackbar.LENGTH_LONG).show()
    }
}
