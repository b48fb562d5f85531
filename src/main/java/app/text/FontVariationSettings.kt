package app.text

import android.graphics.Paint

/** Compose's font variation settings (axis name and value of each setting). */
typealias FontVariationSettings = androidx.compose.ui.text.font.FontVariation.Settings

/** One [Paint] for each thread, to apply font variation settings to a typeface with. */
object PaintHolder {
    @JvmField
    val threadLocalPaint: ThreadLocal<Paint> = ThreadLocal()
}
