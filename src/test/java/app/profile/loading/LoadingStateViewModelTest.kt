package app.profile.loading

import android.os.Looper
import app.settings.PhoneExtensionResolver
import java.io.IOException
import nl.brasario.auctionplatform.features.maintenance.repository.MaintenanceApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The maintenance screen's health check: a failed check waits for a retry, which checks once more. */
@RunWith(RobolectricTestRunner::class)
class LoadingStateViewModelTest {
    @Test
    fun aRetryChecksTheServerOnceMore() {
        var checks = 0
        val service = object : MaintenanceApiService {
            override suspend fun getHealthCheck() {
                checks++
                if (checks == 1) throw IOException("down")
            }
        }
        // As the graph builds it: the maintenance link over the maintenance source.
        val viewModel = LoadingStateViewModel(PhoneExtensionResolver(15, PhoneExtensionResolver(12, service)))
        val states = mutableListOf<Any?>()
        viewModel.state.observeForever { states += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(null, false), states)
        assertEquals(1, checks)

        viewModel.retry()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(null, false, null, true), states)
        assertEquals(2, checks)
    }
}
