package windowutil

import android.view.Window
import androidx.core.view.WindowCompat

/** Dark navigation bar icons (for a light bar) when [light], else light icons. */
fun Window.setLightNavigationBar(light: Boolean) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightNavigationBars = light
}
