/*
 * Drives LoginMagicLinkViewModel with a UserApiService proxy that answers every call with a login
 * response, or throws while refuse is set. eventOf submits a token and back URL, idles the main
 * looper and reads the wrapped event. A back URL leads to a payment on the site host, and an
 * absent one or the string "null" leads to the auction house. A refusal sets the default error,
 * and resetToLoading retries the login.
 */
package login

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.observer.ActionWrapper
import app.ui.resource.AppResource
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.api.CustomerSessionResponse
import com.brasario.models.user.api.LoginResponse
import java.lang.reflect.Proxy
import host.ViewModelHost
import navigation.Navigator
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.login.magiclink.presentation.LoginMagicLinkEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.data.LocalDataSource
import user.data.UserServiceWrapper

@RunWith(RobolectricTestRunner::class)
class LoginMagicLinkViewModelTest {
    /**
     * The handler reads refuse at call time, so the second test can flip it between calls on one
     * model.
     */
    private var refuse = false

    private fun viewModel(): LoginMagicLinkViewModel {
        val session = CustomerSessionResponse("c1", "g1", "Ann", "Smit", "ann@example.org", "ACTIVE", "+31612345678")
        val api = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, _, _ ->
            if (refuse) throw IllegalStateException("link expired")
            HammerObjectResponse(LoginResponse("s1", session, LoginFlow.LOGIN))
        } as UserApiService
        val users = UserRepository(UserServiceWrapper(api), LocalDataSource(ApplicationProvider.getApplicationContext()))
        return LoginMagicLinkViewModel(SavedStateHandle(), null, ViewModelHost("https://www.auctions-a.example", ""), Navigator(), users)
    }

    private fun eventOf(viewModel: LoginMagicLinkViewModel, token: String, backUrl: String?): Any? {
        viewModel.onMagicLinkScreen(token, backUrl)
        shadowOf(Looper.getMainLooper()).idle()
        // The safe cast yields null when no event was set, which is what a refused login leaves.
        return (viewModel.magicLinkEvent.value as ActionWrapper<*>?)?.content
    }

    @Test
    fun aLinkWithAPaymentOpensThePaymentOnTheSiteAndAPlainLinkTheAuctionHouse() {
        assertEquals(LoginMagicLinkEvent.NavigateToAdyen("https://www.auctions-a.example/pay/1", null), eventOf(viewModel(), "t1", "/pay/1"))
        // The string "null" as back URL is handled like no back URL and leads to the auction
        // house.
        assertEquals(LoginMagicLinkEvent.NavigateToAuctionHouse, eventOf(viewModel(), "t1", "null"))
    }

    @Test
    fun aRefusedLinkShowsTheErrorAndATapRetriesTheLogin() {
        refuse = true
        val viewModel = viewModel()
        // A refused login sets no event, and errorMessage holds the default error resource.
        assertNull(eventOf(viewModel, "t1", null))
        assertEquals(AppResource(R.string.errors_default), viewModel.errorMessage.value)

        refuse = false
        // With refuse cleared, the retry logs in. It clears errorMessage and sets
        // NavigateToAuctionHouse, since this model was given no back URL.
        viewModel.resetToLoading()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.errorMessage.value)
        assertEquals(LoginMagicLinkEvent.NavigateToAuctionHouse, (viewModel.magicLinkEvent.value as ActionWrapper<*>).content)
    }
}
