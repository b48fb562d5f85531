/*
 * Turns a drawable resource into a Google Maps marker icon by drawing it once onto a bitmap of the
 * drawable's own size.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** A map marker icon drawn from a drawable resource at its own size. */
fun Context.bitmapIcon(@DrawableRes id: Int): BitmapDescriptor {
    // The !! throws NullPointerException when the resource yields no drawable.
    val drawable = ContextCompat.getDrawable(this, id)!!
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    // Without these bounds the drawable would paint into an empty rectangle.
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
