package app.profile.loading

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.settings.PhoneExtensionResolver
import java.io.IOException
import java.net.URL
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.home.presentation.HomeFragment
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.maintenance.presentation.MaintenanceFragment
import nl.brasario.auctionplatform.features.maintenance.repository.MaintenanceApiService
import nl.brasario.auctionplatform.features.splashscreen.presentation.RoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.await
import testsupport.awaitIdle
import testsupport.presetSettings
import testsupport.shown
import testsupport.startServer
import testsupport.tap
import testsupport.texts
import testsupport.textViews
import testsupport.useWebView

/**
 * The maintenance screen's health check: a failed check waits for a retry, which checks once more; the screen shows
 * while the server answers as unavailable and gives the app back once it answers again.
 */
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

    @Test
    fun anUnavailableServerShowsTheMaintenanceScreenWhoseRetryBringsTheAppBack() {
        val server = startServer()
        System.setProperty("backend.unavailable", "true")
        // A refused call ends no coroutine uncaught (on a device that ends the app before the maintenance screen).
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
            useWebView()
            presetSettings(app.generatedComponent() as AppComponent)
            // From the launcher: the splash routes to the main screen and, finishing, is paused while that opens (Android
            // stops it once the main screen shows): the main screen's refused loads are its own to show.
            val splash = Robolectric.buildActivity(RoutingActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
            val routed = awaitIdle { shadowOf(app).nextStartedActivity }!!
            splash.pause()
            val main = Robolectric.buildActivity(MainActivity::class.java, routed).setup().get()
            // The account tab, tapped as the main screen opens, reads the switches too.
            tap(textViews(main.binding.bottomNavigation).first { it.text == main.getString(R.string.menu_account) })
            val maintenance = await { shown<MaintenanceFragment>(main) }!!
            val retry = await { maintenance.requireView().findViewById<View>(R.id.loading_button_9).takeIf { it.isShown } }!!
            assertEquals(emptyList<Throwable>(), uncaught)

            System.setProperty("backend.unavailable", "false")
            assertTrue(retry.performClick())
            assertTrue(await { shown<HomeFragment>(main) } != null)
            assertTrue(main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is MaintenanceFragment })
            // Home shows the lots of the stand-in's home page again.
            val served = Regex("\"title\":\"([^\"]+)\"").findAll(URL("http://127.0.0.1:${server.restPort()}/homepage").readText())
                .map { it.groupValues[1] }.toSet()
            assertTrue(await { texts(main.window.decorView, visibleOnly = true).takeIf { shown -> shown.any { it in served } } } != null)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            System.clearProperty("backend.unavailable")
            server.stop()
        }
    }
}
