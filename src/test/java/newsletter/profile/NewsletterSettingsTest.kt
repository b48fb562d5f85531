/*
 * Checks NewsletterViewModel through NewsletterSettingsBinding. The five switches show the fields
 * of NewsletterSubscriptions. launchUpdate sends one UpdateSubscriptionRequest and calls either
 * its success or its failure callback. updateSwitchList sends a request only for the switch that
 * changed. The service is a proxy that accepts only updateSubscription and records each request in
 * sent, unless it is refusing.
 */
package newsletter.profile

import android.os.Looper
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SwitchCompat
import app.ui.binding.NewsletterSettingsBinding
import app.user.RepositoryGuard
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.user.profile.NewsletterSubscriptions
import com.brasario.models.user.profile.api.UpdateSubscriptionRequest
import crash.CrashReporter
import functions.BooleanAction
import functions.Callback2
import newsletter.NewsletterFrequency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.data.LocalDataSource
import user.data.UserServiceWrapper
import java.lang.reflect.Proxy

/** The mail subscription switches: they show the subscriptions, and a toggle is sent to the server. */
@RunWith(RobolectricTestRunner::class)
class NewsletterSettingsTest {
    /**
     * Shared by every model built in a test, so the refused model's missing DAILY request is
     * checked against the same list.
     */
    private val sent = mutableListOf<UpdateSubscriptionRequest>()

    private fun viewModel(refuse: Boolean): NewsletterViewModel {
        // Any other method ends the test. A refusal throws before recording, so a refused request
        // never reaches sent; an accepted one returns Unit.
        val service = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, method, args ->
            if (method.name != "updateSubscription") error(method.name)
            if (refuse) throw api.ApiError("refused")
            sent += args[0] as UpdateSubscriptionRequest
            kotlin.Unit
        } as UserApiService
        val repository = UserRepository(UserServiceWrapper(service), LocalDataSource(RuntimeEnvironment.getApplication()))
        return NewsletterViewModel(RepositoryGuard(repository, CrashReporter()))
    }

    @Test
    fun switchesShowTheSubscriptionsAndAToggleReachesTheServer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Five switches are tagged binding_1 to binding_5 and the root
        // layout/newsletter_settings_0, the tags the binding's constructor finds its views by. The
        // destructuring follows that order, so binding_1 is sms and binding_5 is push.
        val switches = (1..5).map { index -> SwitchCompat(activity).apply { tag = "binding_$index" } }
        val root = LinearLayout(activity).apply { tag = "layout/newsletter_settings_0" }
        switches.forEach(root::addView)
        val (sms, letter, email, phone, push) = switches
        val viewModel = viewModel(refuse = false)
        val binding = NewsletterSettingsBinding(root)
        // With a lifecycle owner the binding follows the model's LiveData, and invalidateAll
        // schedules the first bind.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.invalidateAll()
        viewModel.switchList.value = NewsletterSubscriptions(overbid = true, weekly = false, daily = true, survey = false, periodic = true)
        shadowOf(Looper.getMainLooper()).idle()
        // E-mail follows the daily mailing, SMS the weekly, push the periodic, phone the overbid, letter the survey.
        assertEquals(listOf(true, false, true, true, false), listOf(email, sms, push, phone, letter).map { it.isChecked })

        val results = mutableListOf<Any?>()
        // The accepted toggle records exactly one request, and the success callback receives true.
        viewModel.launchUpdate(NewsletterFrequency.WEEKLY, true, BooleanAction { results += it }, Callback2 { results += "failed" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(UpdateSubscriptionRequest(NewsletterFrequency.WEEKLY, true)), sent)
        assertEquals(listOf<Any?>(true), results)

        // The refusing model calls only the failure callback, so results gains "failed" and no
        // DAILY request is recorded.
        val offline = viewModel(refuse = true)
        offline.launchUpdate(NewsletterFrequency.DAILY, false, BooleanAction { results += it }, Callback2 { results += "failed" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(true, "failed"), results)
        assertFalse(sent.any { it.subscriptionId == NewsletterFrequency.DAILY })
    }

    @Test
    fun theScreenShowsTheProfilesMailingsAndSendsOnlyTheSwitchTurned() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Here the real layout is inflated, unlike the root built by hand in the first test.
        val root = activity.layoutInflater.inflate(nl.brasario.auctionplatform.R.layout.newsletter_settings, null)
        val binding = NewsletterSettingsBinding(root)
        val viewModel = viewModel(refuse = false)
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.invalidateAll()
        // Only daily is set, so the e-mail switch alone should be checked.
        viewModel.setSwitchList(NewsletterSubscriptions(overbid = false, weekly = false, daily = true, survey = false, periodic = false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, binding.emailSwitch.isChecked)

        // A click has turned the switch already; the screen hands over all the switches.
        binding.smsSwitch.toggle()
        // All switches are handed over but only SMS differs from the shown subscriptions. So
        // exactly one WEEKLY request with true is sent, and subscriptions now have weekly set.
        viewModel.updateSwitchList(binding.switches.toMap())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(UpdateSubscriptionRequest(NewsletterFrequency.WEEKLY, true)), sent)
        assertEquals(NewsletterSubscriptions(overbid = false, weekly = true, daily = true, survey = false, periodic = false), viewModel.subscriptions)
    }
}
