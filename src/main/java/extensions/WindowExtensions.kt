package extensions

import android.view.Window
import androidx.core.content.ContextCompat
import nl.brasario.auctionplatform.R

/** The status bar in the app's colour ([default]), or see-through so a full-screen promo shows under it. */
fun Window.setStatusBarColor(default: Boolean) {
    statusBarColor = if (default) ContextCompat.getColor(context, R.color.status_bar) else android.graphics.Color.TRANSPARENT
}
