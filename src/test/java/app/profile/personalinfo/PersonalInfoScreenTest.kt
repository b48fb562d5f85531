package app.profile.personalinfo

import android.os.Looper
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.ui.binding.RadioFormBinding
import app.user.repository.UserRepository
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
import org.robolectric.RobolectricTestRunner
import testsupport.awaitIdle
import testsupport.registerAnn
import testsupport.saveAddress
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView
import org.robolectric.Shadows.shadowOf
import profile.Gender

/**
 * The profile's personal data section: the signed-in user's names from the server stand-in fill the form; the save
 * refuses names under three characters and sends the edited names and gender to the server otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theSectionShowsTheUsersNamesAndSavesValidEdits() {
        useWebView()
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        val component = app.generatedComponent() as AppComponent
        val users = component.userRepositoryProvider.get() as UserRepository
        // A full profile has an address.
        saveAddress(server, registerAnn(component))

        val main = startMain(app)
        // The profile in its graph, as the app opens it (its sections share the graph's view model).
        MainActivity.navigatorOf(main).navigate(R.id.action_global_profile)
        val section = awaitIdle {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstNotNullOfOrNull { it as? ProfileFragment }
                ?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? PersonalInfoFragment }
        }!!
        val form = section.binding as RadioFormBinding
        assertEquals("Ann", awaitIdle { form.secondInput.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("Smit", form.thirdInput.text.toString())

        // A two-letter first name is refused on save, with the form's error under the field.
        form.secondInput.setText("Al")
        PersonalInfoClickListener(section, 2).onClick(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(form.firstNameInputLayout.error)

        // Valid names and a gender go to the server; the section shows them as the new initial values.
        val viewModel = section.personalInfoViewModel
        viewModel.firstNameError.value = null
        form.secondInput.setText("Anna")
        form.root.findViewById<RadioButton>(R.id.gender_mrs).performClick()
        viewModel.dateOfBirthError.value = null
        viewModel.personalInfoLiveData.value = viewModel.personalInfoLiveData.value!!.copy(birthDate = java.util.Date(0L))
        PersonalInfoClickListener(section, 2).onClick(null)
        assertEquals("Anna", awaitIdle { viewModel.initialValues?.firstName?.takeIf { it == "Anna" } })
        assertEquals(Gender.FEMALE, viewModel.initialValues!!.gender)
        val profile = runBlocking { users.fetchProfile() }
        assertEquals("Anna", (profile as com.brasario.models.user.profile.UserProfile).firstName)
    }
}
