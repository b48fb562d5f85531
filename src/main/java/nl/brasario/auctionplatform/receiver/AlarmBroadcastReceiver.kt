/*
 * Handles a broadcast that carries an auction id. It injects its fields once from the
 * Hilt-generated component. It then passes the id, a locale-configured context and an object built
 * by y0_2 from that context to alarmComponent.emit inside a goAsync block.
 */
package nl.brasario.auctionplatform.receiver

import Wc.M_2
import alarm2.AlarmRepository
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.y0_2
import app.ui.binding.ConfigHolder
import app.injection.AppComponent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

class AlarmBroadcastReceiver : BroadcastReceiver() {

    lateinit var languageRegionConfigurator: ConfigHolder
    lateinit var alarmComponent: AlarmRepository
    lateinit var auctionId: String
    @Volatile
    var initialized = false
    val lock = Any()

    /**
     * Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
     * second check inside the lock stops two concurrent first calls from injecting twice.
     */
    fun initializeDependencies(context: Context, intent: Intent) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    (BroadcastReceiverComponentManager.generatedComponent(context) as AppComponent).injectAlarmReceiver(this)
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        initializeDependencies(context, intent)
        // This local shadows the auctionId field. A broadcast without the extra does nothing after
        // injection.
        val auctionId = intent.getStringExtra(EXTRA_AUCTION_ID)
        if (auctionId != null) {
            val contextWithLocale = languageRegionConfigurator.configure(context)
            val notificationBuilder = y0_2(contextWithLocale)
            // The locale-configured context and the builder are created before the block, so emit
            // receives both ready-made.
            goAsync(M_2.b) {
                alarmComponent.emit(auctionId, contextWithLocale, notificationBuilder)
            }
        }
    }

    private companion object {
        private const val EXTRA_AUCTION_ID = "EXTRA_AUCTION_ID"
    }
}
