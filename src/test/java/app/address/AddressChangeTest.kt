/*
 * Drives AddressViewModel over a real UserRepository whose API is a dynamic proxy. The proxy
 * records each address update and echoes it back as the saved address, in the Netherlands.
 * screen() builds the model, observes its address data and loads a profile with an Amsterdam
 * address. The test then saves a changed street, waits on the main looper, and checks the request,
 * the new original address and the page index. A second save with an empty house number must show
 * an error and send nothing.
 */
package app.address

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.address.ui.AddressViewModel
import app.callbacks.UserRepository as DependencyAdapter
import app.crash.CrashReporter
import app.delegates.ServiceDelegate
import app.progress.LoadingState
import app.ui.resource.AppResource
import app.user.repository.UserRepository
import com.brasario.datalayer.user.UserApiService
import com.brasario.models.common.address.Address
import com.brasario.models.common.address.Country
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.common.api.HammerResponseJsonAdapter
import com.brasario.models.user.api.UpdateAddressRequest
import com.brasario.models.user.profile.NewsletterSubscriptions
import com.brasario.models.user.profile.PushNotificationSubscriptions
import com.brasario.models.user.profile.UserProfile
import com.brasario.models.user.profile.api.ProfileSettingsResponse
import com.google.android.gms.internal.measurement.B_2
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import nl.brasario.auctionplatform.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.data.LocalDataSource
import user.data.UserServiceWrapper
import com.brasario.models.user.profile.api.Country as ApiCountry

/** The profile's address screen: the form starts from the profile; a complete address is saved, an incomplete one flagged. */
@RunWith(RobolectricTestRunner::class)
class AddressChangeTest {
    /**
     * Every update request the proxy receives, in order.
     */
    private val requests = mutableListOf<UpdateAddressRequest>()

    private fun screen(): AddressViewModel {
        // Every call on the proxy goes to this lambda, which reads its first argument as an
        // UpdateAddressRequest. The test therefore expects only the address update to be called.
        val api = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, _, args ->
            val request = args[0] as UpdateAddressRequest
            requests += request
            // Echoes the request's fields back as the saved address, with the Netherlands as its
            // country.
            HammerObjectResponse(ProfileSettingsResponse.Address(request.street, request.houseNumber, request.city, request.postalCode,
                ApiCountry("Nederland", "NL", "NL")))
        } as UserApiService
        // A real repository over the proxy, with a local data source on the application context.
        val repository = UserRepository(UserServiceWrapper(api), LocalDataSource(ApplicationProvider.getApplicationContext()))
        val resolver = AddressResolver(repository, B_2(HammerResponseJsonAdapter(Moshi.Builder().build()), null), CrashReporter())
        // DependencyAdapter is the imported alias for app.callbacks.UserRepository, not the
        // repository built above.
        return AddressViewModel(resolver, DependencyAdapter(0, ServiceDelegate(null)), B_2(CrashReporter(), null), LoadingState()).apply {
            // As the screen's binding shows it.
            addressLiveData.observeForever {}
            // The profile seeds the form, so only the fields changed later differ from it.
            setProfile(UserProfile("Ann", "Smit", null, null, "ann@example.org", null,
                Address("Dam", "1", "Amsterdam", "1012JS", Country("Nederland", "NL", "NL")),
                NewsletterSubscriptions(false, false, false, false, false), PushNotificationSubscriptions(false, false, false, false, false)))
        }
    }

    @Test
    fun changedAddressIsSavedAndIncompleteOneFlagged() {
        val screen = screen()
        // Switches to the edit page, index 1.
        screen.toggleVisibility()
        assertEquals(1, screen.pages.value)
        // Only the street is changed; the other fields keep their values from the profile.
        screen.streetInput.value = "Rokin"
        screen.sendNewAddress()
        // Idling the main looper lets the posted save and its result handling run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rokin", requests.single().street)
        // After the save, originalAddress takes the echoed address and the screen goes back to
        // page 0.
        assertEquals("Rokin", screen.originalAddress.streetName)
        assertEquals(0, screen.pages.value)

        // Emptying the house number makes the address incomplete.
        screen.houseNumberInput.value = ""
        screen.sendNewAddress()
        shadowOf(Looper.getMainLooper()).idle()
        // The error is an AppResource that points to the empty-house-number message.
        assertEquals(R.string.address_feedback_house_number_empty, (screen.houseNumberError.value as AppResource).resId)
        // Still one request, so the incomplete address was never sent.
        assertTrue(requests.size == 1)
    }
}
