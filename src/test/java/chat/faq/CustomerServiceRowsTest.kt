/*
 * Checks that the customer service view model shows or hides its conversations row according to
 * the feature settings it loads. Each call builds a fresh view model whose settings come from an
 * inline FeatureSwitchApiService that returns a fixed response. The test then observes the state
 * and drains the main looper so the load completes before the value is read.
 */
package chat.faq

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.features.GetFeatureSettingsUseCase
import app.progress.LoadingState
import chat.ChatManager
import com.brasario.featureswitch.repository.FeatureSwitchApiService
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.featureswitch.api.FeatureSettingsResponse
import customerservice.CustomerServiceRowState
import events.UiEventChannel
import navigation.Navigator
import nl.brasario.auctionplatform.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stream.AuctionStreamSource

/** The customer service screen offers the chat only when the server's feature switch turns it on. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceRowsTest {
    private fun conversationsRow(chatEnabled: Boolean): Any? {
        val api = object : FeatureSwitchApiService {
            // The first FeatureSettingsResponse argument is the one the test varies, and it alone
            // decides between the two row states.
            override suspend fun getFeatureSettings() = HammerObjectResponse(FeatureSettingsResponse(chatEnabled, false, false))
        }
        val viewModel = CustomerServiceViewModel(Navigator(), UiEventChannel(), ChatManager(ApplicationProvider.getApplicationContext()),
            AuctionStreamSource(Any()), LoadingState(), GetFeatureSettingsUseCase(api))
        // An observer keeps the LiveData active, and idling the main looper lets the settings load
        // finish before value is read.
        viewModel.conversationsState.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.conversationsState.value
    }

    @Test
    fun theChatRowFollowsTheFeatureSwitch() {
        assertEquals(CustomerServiceRowState.Visible(R.string.customer_service_conversations), conversationsRow(true))
        assertEquals(CustomerServiceRowState.Hidden, conversationsRow(false))
    }
}
