package buttons

import android.content.res.ColorStateList
import android.graphics.Color
import com.google.android.material.button.MaterialButton
import nl.brasario.auctionplatform.dynamictheme.model.DynamicColor

/** A filled bid button in the theme's colour ([color] resolves a shade), with white text. */
fun MaterialButton.applyStyle(color: (DynamicColor) -> Any?) {
    backgroundTintList = ColorStateList.valueOf(color(DynamicColor.DYNAMIC600) as Int)
    setTextColor(Color.WHITE)
}

/** An outlined bid button: the theme's colour on its border and text. */
fun MaterialButton.applyAlternateStyle(color: (DynamicColor) -> Any?) {
    backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
    strokeColor = ColorStateList.valueOf(color(DynamicColor.DYNAMIC700) as Int)
    strokeWidth = resources.displayMetrics.density.toInt()
    setTextColor(color(DynamicColor.DYNAMIC800) as Int)
}
