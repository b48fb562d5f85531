package app.socket

import androidx.recyclerview.widget.RecyclerView

/** Settings the app's lists share. */
object RecyclerViewExtensions {
    /** Keeps [cacheSize] rows that left the screen ready to come back without a rebind. */
    @JvmStatic
    fun configure(recyclerView: RecyclerView, cacheSize: Int) {
        recyclerView.setItemViewCacheSize(cacheSize)
    }
}
