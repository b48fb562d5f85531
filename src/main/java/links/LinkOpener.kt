package links

import android.view.View
import androidx.fragment.app.Fragment
import app.socket.showErrorSnackbar
import crash.CrashReporter

/** Opens [link] from [fragment]'s screen in the app that handles it; else [errorRes] shows on [view]. */
fun openLink(fragment: Fragment, link: String, view: View, errorRes: Int, crashReporter: CrashReporter) =
    showErrorSnackbar(link, view, errorRes, crashReporter)
