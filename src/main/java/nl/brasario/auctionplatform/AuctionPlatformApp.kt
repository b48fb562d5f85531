package nl.brasario.auctionplatform

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The application class. It keeps whether any of the app's screens is started, which the
 * launcher icon check reads before it swaps the icon.
 */
class AuctionPlatformApp : Application() {

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                isAppOnForeground = true
            }

            override fun onStop(owner: LifecycleOwner) {
                isAppOnForeground = false
            }
        })
    }

    companion object {
        @Volatile
        @JvmStatic
        var isAppOnForeground = false
    }
}
