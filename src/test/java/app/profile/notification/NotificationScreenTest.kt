package app.profile.notification

import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.user.repository.UserRepository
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
import org.robolectric.RobolectricTestRunner
import testsupport.awaitIdle
import testsupport.registerAnn
import testsupport.saveAddress
import testsupport.startMain
import testsupport.startServer
import testsupport.useWebView

/**
 * The profile's notification section: its switches show the signed-in user's push subscriptions from the server
 * stand-in, and a switch turned over is saved there and in the profile; the password section (edit password)
 * shares the profile graph's view model.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theSwitchesShowTheSubscriptionsAndATurnedSwitchIsSaved() {
        useWebView()
        val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
        val component = app.generatedComponent() as AppComponent
        val users = component.userRepositoryProvider.get() as UserRepository
        // A full profile (a customer's, not an anonymous one) has an address.
        saveAddress(server, registerAnn(component))

        val main = startMain(app)
        MainActivity.navigatorOf(main).navigate(R.id.action_global_profile)
        val profile = awaitIdle { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstNotNullOfOrNull { it as? ProfileFragment } }!!
        val section = awaitIdle { profile.childFragmentManager.fragments.firstNotNullOfOrNull { it as? NotificationFragment } }!!
        awaitIdle { section.viewModel.subscriptions.value }
        val binding = section.binding
        // Every push kind is on for a new customer (the auction information one is the push switch).
        assertTrue(awaitIdle { binding.pushSwitch.isChecked.takeIf { it } }!!)

        binding.pushSwitch.performClick()
        awaitIdle { (runBlocking { users.fetchProfile() } as UserProfile).pushNotificationSubscriptions.takeIf { !it.auctionInfoPush } }!!
        assertFalse(binding.pushSwitch.isChecked)
        // The saved subscriptions are kept in the profile the graph's view model holds.
        val kept = awaitIdle { (section.sharedViewModel.savedState.value as? UserProfile)?.pushNotificationSubscriptions?.takeIf { !it.auctionInfoPush } }!!
        assertTrue(kept.overbidPush)

        val password = profile.childFragmentManager.fragments.firstNotNullOfOrNull { it as? EditPasswordFragment }!!
        assertSame(section.sharedViewModel, password.sharedViewModel)
        assertEquals(R.id.profile_fragment, MainActivity.navigatorOf(main).currentDestination!!.id)
    }
}
