package app.compat

import android.os.LocaleList
import java.util.Locale

/** The locale-list calls of API 24 and newer. */
object LocaleApi {
    /** Nothing to set up before [create]: the platform's locale list is used directly. */
    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun create(locales: Array<Locale>): LocaleList = LocaleList(*locales)
}
