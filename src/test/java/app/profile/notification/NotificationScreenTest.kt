package app.profile.notification

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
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

    private val app = ApplicationProvider.getApplicationContext<AuctionPlatformApp>()
    private val users get() = (app.generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository
    private val overbidSaved get() = (runBlocking { users.fetchProfile() } as UserProfile).pushNotificationSubscriptions.overbidPush

    /** The profile page of a registered customer, with its notification section loaded. */
    private fun openSection(): Pair<ProfileFragment, NotificationFragment> {
        useWebView()
        // A full profile (a customer's, not an anonymous one) has an address.
        saveAddress(server, registerAnn(app.generatedComponent() as AppComponent))

        val main = startMain(app)
        MainActivity.navigatorOf(main).navigate(R.id.action_global_profile)
        val profile = awaitIdle { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstNotNullOfOrNull { it as? ProfileFragment } }!!
        val section = awaitIdle { profile.childFragmentManager.fragments.firstNotNullOfOrNull { it as? NotificationFragment } }!!
        awaitIdle { section.viewModel.subscriptions.value }
        return profile to section
    }

    @Test
    fun theSwitchesShowTheSubscriptionsAndATurnedSwitchIsSaved() {
        val (profile, section) = openSection()
        val main = profile.requireActivity() as MainActivity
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

    @Test
    fun turningOverbidOffAsksToKeepItAndTurnOffSavesItOff() {
        val overbid = openSection().second.binding.marketingSwitch
        assertTrue(awaitIdle { overbid.isChecked.takeIf { it } }!!)

        // The question's positive answer keeps the notifications: the switch goes back on, nothing is saved.
        overbid.performClick()
        val keep = awaitIdle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertEquals(app.getString(R.string.notification_dialog_keep), keep.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        keep.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(awaitIdle { true.takeIf { overbid.isChecked && !keep.isShowing } })
        assertTrue(overbidSaved)

        // Its other answer turns them off, saved at the server.
        overbid.performClick()
        val stop = awaitIdle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== keep && it.isShowing } }!!
        assertEquals(app.getString(R.string.notification_dialog_turn_off), stop.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        stop.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNotNull(awaitIdle { true.takeIf { !overbidSaved } })
        assertFalse(overbid.isChecked)
    }

    @Test
    fun dismissingTheQuestionKeepsOverbidOnAndAnotherSwitchSavesItOn() {
        val binding = openSection().second.binding
        assertTrue(awaitIdle { binding.marketingSwitch.isChecked.takeIf { it } }!!)
        binding.marketingSwitch.performClick()
        awaitIdle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!.cancel()
        assertNotNull(awaitIdle { true.takeIf { binding.marketingSwitch.isChecked } })
        binding.pushSwitch.performClick()
        awaitIdle { (runBlocking { users.fetchProfile() } as UserProfile).pushNotificationSubscriptions.takeIf { !it.auctionInfoPush } }!!
        assertTrue(overbidSaved)
    }
}
