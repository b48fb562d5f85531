/*
 * Hosts the registration magic-link fragment on a bare activity with a view model built by hand.
 * It uses a user repository over a proxy service whose calls never finish, a host holding the two
 * site addresses, and a Navigator whose events the test reads. A lifecycle callback places that
 * view model in the fragment's store when the fragment attaches, before the fragment asks for it.
 * Each button is then clicked, and its result is read from the started intent or from the
 * navigator's latest event.
 */
package app.registration.magiclink

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.crash.CrashReporter
import app.observer.ActionWrapper
import app.ui.binding.GroupToolbarBinding
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.google.android.gms.internal.measurement.B_2
import databinding.TestBinders
import host.ViewModelHost
import java.lang.reflect.Proxy
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import navigation.MessageEvent
import navigation.Navigator
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.registration.magiclink.RegistrationMagicLinkFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import registration.remote.BrareLinRemote
import user.data.LocalDataSource
import user.data.UserServiceWrapper

/** The magic-link screen's buttons: the menu button dials the auctioneer, catalogue and FAQ open the two site pages. */
@RunWith(RobolectricTestRunner::class)
class MagicLinkScreenTest {
    @Test
    fun buttonsDialTheAuctioneerAndOpenTheSitePages() {
        // The screen's layout and tag are registered with a GroupToolbarBinding factory; the test
        // then reads that binding's fields as fragment.binding.
        TestBinders.register(R.layout.fragment_registration_magic_link, "layout/fragment_registration_magic_link_0") { GroupToolbarBinding(it) }
        // The text-message request never answers: the screen stays at its first message.
        val offline = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, _, _ ->
            COROUTINE_SUSPENDED
        } as UserApiService
        val repository = UserRepository(UserServiceWrapper(offline), LocalDataSource(RuntimeEnvironment.getApplication()))
        val navigator = Navigator()
        // The two addresses given to the host are the ones the catalogue and FAQ clicks are
        // expected to send.
        val viewModel = RegistrationMagicLinkViewModel(BrareLinRemote(repository, B_2(), CrashReporter()),
            ViewModelHost("https://example.nl/catalogue", "https://example.nl/faq"), navigator)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Registered before the fragment is added, so the put happens at attach; false limits the
        // callback to this manager's fragments, not their children.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                // Stored under ViewModelProvider's default key for the class, so the fragment gets
                // this instance.
                f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + RegistrationMagicLinkViewModel::class.java.canonicalName, viewModel)
            }
        }, false)
        val fragment = RegistrationMagicLinkFragment().apply {
            // showLoginButton false is what leaves the login group gone in the check below.
            arguments = bundleOf("mailAddress" to "ann@example.nl", "tokenizedEmail" to "token", "showLoginButton" to false)
            crashReporter = CrashReporter()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, fragment.binding.groupLogin.visibility)

        fragment.binding.buttonMenu.performClick()
        // The dial intent is the activity start that the click triggered, read from Robolectric's
        // shadow.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + activity.getString(R.string.common_auctioneer_phone_code), dial.data.toString())

        fragment.binding.buttonCatalogue.performClick()
        // Each click replaces the navigator's event, so each check reads the latest one.
        assertEquals("https://example.nl/catalogue", ((navigator.navigationEvents.value as ActionWrapper<*>).content as MessageEvent).url)
        fragment.binding.buttonFAQ.performClick()
        assertEquals("https://example.nl/faq", ((navigator.navigationEvents.value as ActionWrapper<*>).content as MessageEvent).url)
    }
}
