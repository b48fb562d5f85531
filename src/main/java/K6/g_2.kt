package K6

import android.content.Context
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/** Hilt's broadcast receiver component manager under its shortened name: m gives the app's component. */
object g_2 {
    @JvmStatic
    fun m(context: Context): Any = BroadcastReceiverComponentManager.generatedComponent(context)
}
