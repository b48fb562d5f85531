// Stand-in for Firebase Remote Config's realtime update stream (remote config is not served): it
// keeps what it was built with, and start only marks it started; no update is fetched.
package realtimeconfig

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi
import java.util.concurrent.ScheduledExecutorService

class RealtimeStream(
    val app: FirebaseApp,
    val installations: FirebaseInstallationsApi,
    val fetchHandler: FetchHandler,
    val activatedCache: ConfigCache,
    val context: Context,
    val namespace: String,
    val listeners: MutableSet<Any?>,
    val metadata: ConfigMetadata,
    val executor: ScheduledExecutorService,
) {
    var started = false
        private set

    fun start(delayMillis: Long) {
        started = true
    }
}
