package app.profile.notification

import android.content.pm.PackageInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.user.repository.UserRepository
import backend.AuctionServer
import com.brasario.models.user.profile.UserProfile
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.profile.presentation.ProfileFragment
import nl.brasario.auctionplatform.features.profile.sections.editpassword.presentation.EditPasswordFragment
import nl.brasario.auctionplatform.features.profile.sections.notification.presentation.NotificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL

/**
 * The profile's notification section: its switches show the signed-in user's push subscriptions from the server
 * stand-in, and a switch turned over is saved there and in the profile; the password section (edit password)
 * shares the profile graph's view model.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    private val server = AuctionServer("127.0.0.1", 0, 0, 600_000L).start()

    @After
    fun stop() = server.stop()

    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value = get()
            Thread.sleep(20)
        }
        return value
    }

    @Test
    fun theSwitchesShowTheSubscriptionsAndATurnedSwitchIsSaved() {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        val users = (app.generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository
        runBlocking { users.register("ann@example.org", "secret-123", "Ann", "Smit", "+31612345678", false, "") }
        // A full profile (a customer's, not an anonymous one) has an address.
        val session = runBlocking { users.localDataSource.loadSession() }
        (URL("http://127.0.0.1:${server.restPort()}/profile-settings/update-address").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Cookie", "frontendSessionId=$session")
            outputStream.write("""{"street":"Main St","houseNumber":"1","city":"Utrecht","postalCode":"1234 AB","countryCode":"NL"}""".toByteArray())
            assertEquals(200, responseCode)
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivity.navigatorOf(main).navigate(R.id.action_global_profile)
        val profile = await { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstNotNullOfOrNull { it as? ProfileFragment } }!!
        val section = await { profile.childFragmentManager.fragments.firstNotNullOfOrNull { it as? NotificationFragment } }!!
        await { section.viewModel.subscriptions.value }
        val binding = section.binding
        // Every push kind is on for a new customer (the auction information one is the push switch).
        assertTrue(await { binding.pushSwitch.isChecked.takeIf { it } }!!)

        binding.pushSwitch.performClick()
        await { (runBlocking { users.fetchProfile() } as UserProfile).pushNotificationSubscriptions.takeIf { !it.auctionInfoPush } }!!
        assertFalse(binding.pushSwitch.isChecked)
        // The saved subscriptions are kept in the profile the graph's view model holds.
        val kept = await { (section.sharedViewModel.savedState.value as? UserProfile)?.pushNotificationSubscriptions?.takeIf { !it.auctionInfoPush } }!!
        assertTrue(kept.overbidPush)

        val password = profile.childFragmentManager.fragments.firstNotNullOfOrNull { it as? EditPasswordFragment }!!
        assertSame(section.sharedViewModel, password.sharedViewModel)
        assertEquals(R.id.profile_fragment, MainActivity.navigatorOf(main).currentDestination!!.id)
    }
}
