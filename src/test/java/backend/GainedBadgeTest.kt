package backend

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentSettingsHolder
import app.injection.AppComponent
import app.storage.HammerStorage
import app.user.repository.UserRepository
import kotlinx.coroutines.runBlocking
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.MainActivity
import org.junit.After
import testsupport.await
import testsupport.startServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowWebView
import storage.StoreImpl
import java.time.Duration

/** A customer's first bid gains a badge: the server tells the customer's gamification room, the main screen opens the badge's dialog and shows the reward. */
@RunWith(RobolectricTestRunner::class)
class GainedBadgeTest {
    private val server = startServer()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val component get() = app.generatedComponent() as AppComponent

    @Test
    fun aFirstBidOpensTheBadgeDialogAndTheReward() {
        // Frames follow the looper's clock, so the reward's five-second animation doesn't end within one idle.
        ShadowChoreographer.setPaused(true)
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        runBlocking {
            (component.hammerStorageProvider.get() as HammerStorage).store.updateData { it.copy(useVavabidAccount = false) }
            ((component.themeApiProvider.get() as ConsentSettingsHolder).store as StoreImpl).dataStore.updateData { it.copy(required = true) }
            (component.userRepositoryProvider.get() as UserRepository).register("ann@example.org", "secret-123", "Ann", "Smit", "+31612345678", false, "")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The room is joined once the customer and the feature settings are in; the socket connects as the app is in
        // the foreground (the process lifecycle, which Robolectric does not start).
        val socket = component.auctionSocketProvider.get() as app.socket.AuctionSocket
        await { socket.roomListeners.keys.firstOrNull { "$it".startsWith("/gamification/") } }
        socket.socket.connect()
        await<Unit> { Thread.sleep(100).takeIf { false } }
        val customer = server.store.userByEmail("ann@example.org")
        server.store.placeBid(customer, server.store.running()[0].id, 10)

        assertNotNull(await { main.findViewById<View>(R.id.reward).takeIf { it.visibility == View.VISIBLE } })
        assertEquals(R.id.achievement_dialog, await { NavigationHost.findNavController(main).currentDestination?.id?.takeIf { it == R.id.achievement_dialog } })
    }
}
