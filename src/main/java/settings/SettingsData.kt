package settings

/** The app settings that crash reporting starts with. */
class SettingsData
