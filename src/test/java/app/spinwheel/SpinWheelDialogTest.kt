package app.spinwheel

import analytics.events.SpinWheelCloseEvent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.analytics.ScreenEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.binding.ContentViewBinding
import app.category3.AnalyticsHolder
import app.ui.binding.SpinWheelScreenBinding
import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.gamification.scorecard.api.PrizeBannerResponse
import com.brasario.models.user.gamification.scorecard.api.ScorecardResponse
import com.brasario.models.user.gamification.scorecard.api.UpdatePreferencesRequest
import com.brasario.models.user.gamification.scorecard.api.UpdatePreferencesResponse
import databinding.TestBinders
import java.time.Duration
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.gamification.scorecard.ScorecardApiService
import nl.brasario.auctionplatform.features.gamification.spinwheeldialog.presentation.SpinWheelDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scorecard.ScorecardRepository

/** The spin-the-wheel dialog fills the wheel from the scorecard; closing it is tracked. */
@RunWith(RobolectricTestRunner::class)
class SpinWheelDialogTest {
    private val tracked = mutableListOf<TrackingEvent>()

    @Test
    fun theWheelShowsTheScorecardAndClosingIsTracked() {
        TestBinders.register(R.layout.spin_wheel_dialog, "layout/spin_wheel_dialog_0") { SpinWheelScreenBinding(it) }
        TestBinders.register(R.layout.component_spin_wheel) {
            ContentViewBinding(null, it, it.findViewById(R.id.spin_wheel_animation), it.findViewById(R.id.spin_wheel_clickable_surface),
                it.findViewById<TextView>(R.id.spin_wheel_label), it.findViewById<ImageView>(R.id.spin_wheel_icon))
        }
        val service = object : ScorecardApiService {
            override suspend fun getScoreCard() = HammerObjectResponse(
                ScorecardResponse(10, 400, 400, 0, true, 0, false, 0, emptyList(), emptyList(), null))
            override suspend fun getPrizeBanners(): HammerListResponse<PrizeBannerResponse> = throw UnsupportedOperationException()
            override suspend fun updatePreferences(request: UpdatePreferencesRequest): HammerObjectResponse<UpdatePreferencesResponse> =
                throw UnsupportedOperationException()
        }
        val tracker = object : Tracker {
            override fun getVendorName() = "test"
            override fun initialize() {}
            override fun release() {}
            override fun setGlobalData(map: MutableMap<String, Any>?) {}
            override fun setSessionData(map: MutableMap<String, Any>?) {}
            override fun trackEvent(trackingEvent: TrackingEvent) { tracked += trackingEvent }
            override fun trackScreen(trackingEvent: ScreenEvent) {}
        }
        val viewModel = SpinWheelViewModel(ScorecardRepository(service), AnalyticsHolder(tracker, 1))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + SpinWheelViewModel::class.java.canonicalName, viewModel)
            }
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
                Navigation.setViewNavController(v, NavController(activity))
            }
        }, false)
        val dialog = SpinWheelDialog()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // The balance covers a spin: the wheel is full, the busy state is over.
        val binding = dialog.binding
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.spinWheel.visibility)
        assertTrue(binding.closeButton.isEnabled)
        assertEquals(activity.getString(R.string.wheel_label_no_value),
            binding.spinWheel.findViewById<TextView>(R.id.spin_wheel_label).text.toString())

        binding.closeButton.performClick()
        assertEquals(listOf(SpinWheelCloseEvent.instance), tracked)
    }
}
