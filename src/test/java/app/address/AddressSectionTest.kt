package app.address

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.user.repository.UserRepository
import backend.AuctionServer
import com.brasario.models.user.profile.UserProfile
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import navhost.NavigationHost
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.profile.presentation.ProfileFragment
import nl.brasario.auctionplatform.features.profile.sections.address.presentation.AddressFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The profile's delivery-address section in the running app: it shows the customer's address and saves a changed one. */
@RunWith(RobolectricTestRunner::class)
class AddressSectionTest {
    private val server = AuctionServer("127.0.0.1", 0, 0, 600_000L).start()
    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()

    @After
    fun stop() = server.stop()

    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 15_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value = get()
            Thread.sleep(20)
        }
        return value
    }

    @Test
    fun theSectionShowsTheAddressAndSavesAChange() {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val users = (app.generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository
        runBlocking { users.register("ann@example.org", "secret-123", "Ann", "Smit", "+31612345678", false, "") }
        val session = runBlocking { users.localDataSource.loadSession() }
        (URL("http://127.0.0.1:${server.restPort()}/profile-settings/update-address").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Cookie", "frontendSessionId=$session")
            outputStream.write("""{"street":"Main St","houseNumber":"1","city":"Utrecht","postalCode":"1234 AB","countryCode":"NL"}""".toByteArray())
            assertEquals(200, responseCode)
        }

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        NavigationHost.findNavController(main).navigate(R.id.action_global_profile)
        val section = await {
            main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it as? ProfileFragment }
                ?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? AddressFragment }?.view
        }!!
        val saved = section.findViewById<TextView>(R.id.address_saved)
        assertEquals("Main St 1", await { saved.text?.toString()?.lineSequence()?.first()?.takeIf { it.isNotEmpty() } })

        section.findViewById<android.view.View>(R.id.address_toggle).performClick()
        section.findViewById<TextInputLayout>(R.id.address_street).editText!!.setText("Rokin")
        section.findViewById<android.view.View>(R.id.address_save).performClick()
        assertEquals("Rokin", await {
            (runBlocking { users.fetchProfile() } as UserProfile).address.streetName.takeIf { it == "Rokin" }
        })
    }
}
