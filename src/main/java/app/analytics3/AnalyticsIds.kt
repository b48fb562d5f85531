/*
 * Hands out the Firebase Installations ID, Analytics app instance ID and session ID, each awaited
 * from its Task on the first call and then served from its field.
 */
package app.analytics3

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.tasks.await

class AnalyticsIds(private val context: Context) {
    private var sessionId: String? = null
    private var appInstanceId: String? = null
    private var installationId: String? = null

    private val analyticsLazy by lazy { FirebaseAnalytics.getInstance(context) }
    private val installationsLazy by lazy { FirebaseInstallations.getInstance() }

    suspend fun fetchInstallationId(): String? {
        return installationId ?: installationsLazy.id.await().also { id ->
            installationId = id
        }
    }

    suspend fun fetchAppInstanceId(): String? {
        return appInstanceId ?: analyticsLazy.appInstanceId.await().also { id ->
            appInstanceId = id
        }
    }

    suspend fun fetchSessionId(): String? {
        // The session ID comes back as a number and is kept as text; a null result leaves the
        // field null, so later calls fetch again.
        return sessionId ?: analyticsLazy.sessionId.await()?.toString().also { id ->
            sessionId = id
        }
    }
}
