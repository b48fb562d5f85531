package j

import androidx.appcompat.app.AppCompatDelegate

/** The app's night mode setting (AppCompatDelegate's default night mode: -1 follows the system, 2 is dark). */
object DarkModeSetting {
    val mode: Int
        get() = AppCompatDelegate.getDefaultNightMode()
}
