package mapmarkers

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import geo.bitmapDescriptorFrom
import nl.brasario.auctionplatform.R

/** A map marker's icon: kind 0 the selected marker's, any other kind the unselected one's. */
class MarkerIconFactory(private val context: Context, private val kind: Int) : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor =
        context.bitmapDescriptorFrom(if (kind == 0) R.drawable.ic_map_marker_selected else R.drawable.ic_map_marker)
}
