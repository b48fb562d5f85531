/*
 * Tests the address form's lookup and country list with an in-memory AddressApiService. The lookup
 * succeeds only for postal code 1012JS and throws an IOException for any other code, and every
 * lookup attempt is recorded. checkCountry and loadCountries are suspend functions run inside
 * runBlocking on the form. The tests check when a lookup happens, what it fills in, and the save
 * flag after a success or a failure.
 */
package app.address

import app.address.ui.AddressViewModel
import app.address.ui.checkCountry
import app.address.ui.loadCountries
import app.callbacks.UserRepository
import app.delegates.ServiceDelegate
import app.progress.LoadingState
import com.brasario.models.common.address.Country
import com.brasario.models.common.api.HammerListResponse
import com.brasario.models.common.api.HammerObjectResponse
import com.brasario.models.user.profile.address.api.PostalCodeInfoResponse
import com.google.android.gms.internal.measurement.B_2
import crash.CrashReporter
import kotlinx.coroutines.runBlocking
import nl.brasario.auctionplatform.features.profile.sections.address.AddressApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.brasario.models.user.profile.api.Country as ApiCountry

/** The profile address form: the Dutch street-and-city lookup and the countries it offers. */
@RunWith(RobolectricTestRunner::class)
class AddressFormTest {
    /**
     * Each lookup is stored as "postal code, space, house number"; an empty list means no lookup
     * was made.
     */
    private val lookups = mutableListOf<String>()
    /**
     * Offers two countries in a fixed order and resolves only one postal code.
     */
    private val service = object : AddressApiService {
        override suspend fun getCountries() =
            HammerListResponse(listOf(ApiCountry("Nederland", "NL", "NL"), ApiCountry("België", "BE", "BE")))

        override suspend fun getInfoFromPostalCode(postalCode: String, houseNumber: String): HammerObjectResponse<PostalCodeInfoResponse> {
            lookups += "$postalCode $houseNumber"
            if (postalCode != "1012JS") throw java.io.IOException("not found")
            return HammerObjectResponse(PostalCodeInfoResponse(postalCode, houseNumber, "Dam", "Amsterdam"))
        }
    }

    /**
     * The service is handed in through both the UserRepository and B_2.
     */
    private fun form() = AddressViewModel(null, UserRepository(0, ServiceDelegate(service)), B_2(CrashReporter(), service), LoadingState())

    @Test
    fun dutchPostalCodeFillsStreetAndCity() = runBlocking {
        val form = form()
        form.countryInput.value = Country("Nederland", "NL", "NL")
        // In this form the postal code is typed into cityInput and the city shows in postalCodeInput.
        form.cityInput.value = "1012JS"
        form.houseNumberInput.value = "1"
        // Calls the lookup with the Dutch country, 1012JS and house number 1, which is the one
        // case the service resolves.
        checkCountry(form)
        assertEquals("Dam", form.streetInput.value)
        assertEquals("Amsterdam", form.postalCodeInput.value)
        // After a successful lookup the save flag is false.
        assertEquals(false, form.saveEnabled.value)

        // This code makes the service throw, and after that failure the save flag is true.
        form.cityInput.value = "9999ZZ"
        checkCountry(form)
        assertEquals(true, form.saveEnabled.value)
    }

    @Test
    fun noLookupAbroadOrWithoutHouseNumber() = runBlocking {
        val form = form()
        // With Belgium chosen the lookup isn't made, even with a valid code and house number.
        form.countryInput.value = Country("België", "BE", "BE")
        form.cityInput.value = "1012JS"
        form.houseNumberInput.value = "1"
        checkCountry(form)
        form.countryInput.value = Country("Nederland", "NL", "NL")
        // Back in the Netherlands but with an empty house number, the lookup still isn't made.
        form.houseNumberInput.value = ""
        checkCountry(form)
        assertEquals(emptyList<String>(), lookups)
        assertNull(form.streetInput.value)
        // The countries keep the service's order and come back as Country objects.
        assertEquals(listOf("Nederland", "België"), (loadCountries(form) as List<*>).map { (it as Country).name })
    }
}
