package geo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.map.GeoPoint
import app.map.MapMarker
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng

/** The point as the maps library's position. */
fun GeoPoint.toLatLng(): LatLng = LatLng(latitude, longitude)

/** Where the marker stands on the map. */
val MapMarker.position: LatLng get() = location.toLatLng()

/** A drawable (a vector too) drawn at its own size as a marker icon. */
fun Context.bitmapDescriptorFrom(@DrawableRes drawableId: Int): BitmapDescriptor {
    val drawable = ContextCompat.getDrawable(this, drawableId)!!
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888,
    )
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
