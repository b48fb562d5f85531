package app.prefetch

import android.webkit.WebChromeClient

/** The chrome client of the app's web views; kind tells its users apart. */
class WebChromeHandler(val kind: Int) : WebChromeClient()
