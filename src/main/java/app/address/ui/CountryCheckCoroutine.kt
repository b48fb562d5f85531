/*
 * Fills the street and city inputs from a postal code and house number, and only for Dutch
 * addresses; SaveAddressJob runs this as its coroutine body. checkCountry returns early when
 * either input is missing or empty, or when the country is not NL. Otherwise it asks
 * measurementClient for the street and city.
 */
package app.address.ui

import app.address.StreetCityNotFound
import app.address.StreetCityResult
import com.brasario.models.common.address.Country
import com.google.android.gms.internal.measurement.u
import kotlinx.coroutines.CoroutineScope

/** The job the debounced postal-code and house-number edits launch: [checkCountry]. */
class SaveAddressJob(private val viewModel: AddressViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkCountry(viewModel)
}

suspend fun checkCountry(viewModel: AddressViewModel) {
    // saveEnabled starts true and stays true on every path except the one where a street and city
    // are found, which sets it false.
    viewModel.saveEnabled.value = true
    val postalCode = viewModel.cityInput.value as String?
    val houseNumber = viewModel.houseNumberInput.value as String?
    if (postalCode == null || postalCode.length == 0 || houseNumber == null || houseNumber.length == 0) {
        z8.d_2.g()
        return
    }
    val country = viewModel.countryInput.value as Country?
    val lookupClient = viewModel.measurementClient
    // Street and city are only looked up for Dutch addresses
    if ("NL" != country?.code) return
    val result = lookupClient.u(postalCode, houseNumber)
    if (result is StreetCityResult) {
        viewModel.streetInput.value = result.street
        viewModel.postalCodeInput.value = result.city
        viewModel.saveEnabled.value = false
        return
    }
    // Any result other than StreetCityResult or StreetCityNotFound throws.
    if (result != StreetCityNotFound) {
        throw NoWhenBranchMatchedException()
    }
    viewModel.saveEnabled.value = true
    z8.d_2.g()
}
