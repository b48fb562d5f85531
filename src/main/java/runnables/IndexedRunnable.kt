package runnables

import app.shared.holder.ValueHolder
import com.google.android.gms.maps.GoogleMap

/** A deferred step; kind tells which (19: the marker manager starts handling its map's marker events). */
class IndexedRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                val manager = target as ValueHolder
                val map = manager.primary as GoogleMap
                map.setOnInfoWindowClickListener(manager)
                map.setOnMarkerClickListener(manager)
                map.setOnMarkerDragListener(manager)
                map.setInfoWindowAdapter(manager)
            }
            else -> throw IllegalStateException("Runnable kind $kind is in no file")
        }
    }
}
