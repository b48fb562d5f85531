package app.profile.personalinfo

import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.ui.binding.RadioFormBinding
import app.user.repository.UserRepository
import backend.AuctionServer
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.AuctionPlatformApp
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.profile.presentation.ProfileFragment
import nl.brasario.auctionplatform.features.profile.sections.personalinfo.presentation.PersonalInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import profile.Gender
import java.net.HttpURLConnection
import java.net.URL

/**
 * The profile's personal data section: the signed-in user's names from the server stand-in fill the form; the save
 * refuses names under three characters and sends the edited names and gender to the server otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoScreenTest {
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
    fun theSectionShowsTheUsersNamesAndSavesValidEdits() {
        System.setProperty("backend.url", "http://127.0.0.1:${server.restPort()}/")
        System.setProperty("backend.socketUrl", "http://127.0.0.1:${server.socketPort()}")
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        val users = (app.generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository
        runBlocking { users.register("ann@example.org", "secret-123", "Ann", "Smit", "+31612345678", false, "") }
        // A full profile has an address.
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
        // The profile in its graph, as the app opens it (its sections share the graph's view model).
        MainActivity.navigatorOf(main).navigate(R.id.action_global_profile)
        val section = await {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstNotNullOfOrNull { it as? ProfileFragment }
                ?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? PersonalInfoFragment }
        }!!
        val form = section.binding as RadioFormBinding
        assertEquals("Ann", await { form.secondInput.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("Smit", form.thirdInput.text.toString())

        // A two-letter first name is refused on save, with the form's error under the field.
        form.secondInput.setText("Al")
        PersonalInfoClickListener(section, 2).onClick(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(form.passwordInputLayout.error)

        // Valid names and a gender go to the server; the section shows them as the new initial values.
        val viewModel = section.personalInfoViewModel
        viewModel.firstNameError.value = null
        form.secondInput.setText("Anna")
        form.root.findViewById<RadioButton>(R.id.gender_mrs).performClick()
        viewModel.dateOfBirthError.value = null
        viewModel.personalInfoLiveData.value = viewModel.personalInfoLiveData.value!!.copy(birthDate = java.util.Date(0L))
        PersonalInfoClickListener(section, 2).onClick(null)
        assertEquals("Anna", await { viewModel.initialValues?.firstName?.takeIf { it == "Anna" } })
        assertEquals(Gender.FEMALE, viewModel.initialValues!!.gender)
        val profile = runBlocking { users.fetchProfile() }
        assertEquals("Anna", (profile as com.brasario.models.user.profile.UserProfile).firstName)
    }
}
