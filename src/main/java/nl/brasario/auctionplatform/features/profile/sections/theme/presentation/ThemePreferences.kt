package nl.brasario.auctionplatform.features.profile.sections.theme.presentation

import androidx.appcompat.app.AppCompatDelegate

/** The theme options of the profile, each with the night mode it sets. */
enum class ThemePreferences(@JvmField val nightMode: Int) {
    SystemMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    DarkMode(AppCompatDelegate.MODE_NIGHT_YES),
    LightMode(AppCompatDelegate.MODE_NIGHT_NO),
}
