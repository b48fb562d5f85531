/*
 * Hosts PartnerInfoFragment in the app's MainActivity with a prebuilt PartnerInfoViewModel. The
 * view model is placed in the ViewModelStore of each fragment as it attaches, so the fragment's
 * lookup finds this instance instead of making its own. The partner is passed through the
 * "partnerData" argument. After the fragment is committed and the looper has idled, the assertions
 * read the fragment's binding to check the name, the explanation rows and the contact rows.
 */
package app.partnerinfo

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.progress.LoadingState
import com.brasario.models.auction.partnerinfo.PartnerInfo
import composite.CompositeDependency
import java.time.Duration
import nl.brasario.auctionplatform.features.main.MainActivity
import nl.brasario.auctionplatform.features.partnerinfo.presentation.PartnerInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.useWebView

/** The partner screen shows the partner handed in: its explanation, and the no-contact row when it has no support site. */
@RunWith(RobolectricTestRunner::class)
class PartnerInfoScreenTest {
    @Test
    fun showsTheHandedPartnersRows() {
        val viewModel = PartnerInfoViewModel(CompositeDependency(null, null), LoadingState())
        // A Hilt activity of the app hosts it, as its view models come through Hilt's factory.
        System.setProperty("backend.socketUrl", "http://127.0.0.1:9")
        // Prepares WebView support before the activity is created.
        useWebView()
        // setup() moves the activity through create, start and resume, so the fragment is added to
        // a running host.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The false flag limits the callback to fragments of the activity's own manager, leaving
        // nested child fragments untouched.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                // The key follows the format ViewModelProvider uses for a default get():
                // "DefaultKey:" plus the canonical class name. A stored instance under that key is
                // returned instead of a new one.
                f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + PartnerInfoViewModel::class.java.canonicalName, viewModel)
            }
        }, false)
        // The partner has an explanation but leaves the other optional fields null, so the
        // explanation title shows and the no-contact row replaces the customer-service and contact
        // rows.
        val partner = PartnerInfo("123", "info@acme.example", "Main St 1", "+3110", null, "C-7", "Acme", "Ann", null, null,
            "We sell tools.", null, null)
        val fragment = PartnerInfoFragment().apply { arguments = bundleOf("partnerData" to partner) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling for one second also runs main-thread work that was posted with a delay, before
        // the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val content = fragment.binding.content
        assertEquals("Acme", fragment.binding.partnerInfoBlock.account.text.toString())
        assertEquals("We sell tools.", content.tvPartnerExplanation.text.toString())
        assertEquals(View.VISIBLE, content.tvPartnerExplanationTitle.visibility)
        assertEquals(View.GONE, content.tvPartnerCustomerService.visibility)
        assertEquals(View.GONE, content.tvPartnerContact.visibility)
        assertEquals(View.VISIBLE, content.tvPartnerNoContact.visibility)
    }
}
