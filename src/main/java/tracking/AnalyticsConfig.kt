package tracking

import android.app.Application
import com.brasario.auctionplatform.analytics.model.AnalyticsEnvironment

/** What the analytics tracker starts with: the account and profile, in which environment. */
data class AnalyticsConfig(
    val application: Application,
    val account: String,
    val profile: String,
    val environment: AnalyticsEnvironment,
    val dataSource: String?,
)
