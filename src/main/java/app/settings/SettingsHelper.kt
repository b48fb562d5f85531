package app.settings

/**
 * type only affects toString. The app component holds one as its category module; no file of this version calls
 * its other members (Play services, Firebase components, the social SDK's error codes and a Compose node's size
 * under shortened names, implemented for interfaces that no file holds), which are in SettingsHelperLibraryCopies.kt,
 * left out of the build.
 */
class SettingsHelper(val type: Int) {
    override fun toString(): String {
        return when (type) {
            0 -> "RectangleShape"
            else -> super.toString()
        }
    }
}
