package app.address.ui

import app.address.AddressFailure
import app.address.AddressResult
import app.observer.ActionWrapper
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import com.brasario.models.common.address.Address
import kotlinx.coroutines.CoroutineScope
import nl.brasario.auctionplatform.R

/**
 * The address form's save (the screen's sendNewAddress): every empty field is flagged at once; else the server checks
 * and saves the address, and its field errors show under the fields (with none, a general message). A saved address
 * becomes the form's original one and the form gives way to it (page 0). Loading is told as events.
 */
class SendAddressJob(private val viewModel: AddressViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val address = viewModel.addressLiveData.value ?: return
        // In this form cityInput holds the postal code and postalCodeInput the city; their errors follow them.
        if (address.postalCode.isEmpty()) viewModel.cityError.value = AppResource(R.string.address_feedback_postal_code_empty)
        if (address.houseNr.isEmpty()) viewModel.houseNumberError.value = AppResource(R.string.address_feedback_house_number_empty)
        if (address.streetName.isEmpty()) viewModel.streetError.value = AppResource(R.string.address_feedback_street_empty)
        if (address.city.isEmpty()) viewModel.postalCodeError.value = AppResource(R.string.address_feedback_city_empty)
        if (listOf(viewModel.cityError, viewModel.houseNumberError, viewModel.streetError, viewModel.postalCodeError).any { it.value != null }) {
            return
        }
        viewModel.loadingState.value = ActionWrapper(true)
        when (val result = viewModel.profileRepository.lookupAddress(address)) {
            is AddressFailure -> {
                viewModel.streetError.value = result.streetError?.let { PlainResource(it) }
                viewModel.houseNumberError.value = result.houseNrError?.let { PlainResource(it) }
                viewModel.postalCodeError.value = result.cityError?.let { PlainResource(it) }
                viewModel.cityError.value = result.postalCodeError?.let { PlainResource(it) }
                viewModel.countryError.value = result.countryError?.let { PlainResource(it) }
                val fieldErrors = listOf(result.streetError, result.houseNrError, result.cityError, result.postalCodeError, result.countryError)
                if (fieldErrors.all { it.isNullOrEmpty() }) {
                    viewModel.errorState.value = ActionWrapper(AppResource(R.string.address_validation_error))
                }
            }
            is AddressResult -> {
                val saved: Address = result.address
                viewModel.originalAddress = saved
                viewModel.addressLiveData.value = saved
                viewModel.pages.value = 0
            }
        }
        viewModel.loadingState.value = ActionWrapper(false)
    }
}
