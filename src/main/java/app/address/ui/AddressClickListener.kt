/*
 * Handles the clicks on the address form, and the constructor's kind picks which action runs. The
 * actions are: restore the original address, validate and submit it, refresh the country list, or
 * open the country picker. Submitting flags empty fields through the view model's error values.
 * Only when all four of those values are null does it launch a lookup in the view model's scope,
 * with the loading indicator on while it runs. A failed lookup fills the field errors and a
 * successful one posts the address, so every result reaches the fragment through view model state.
 */
package app.address.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.address.AddressFailure
import app.address.AddressResult
import app.misc.BoundCallback
import app.observer.ActionWrapper
import app.ui.resource.AppResource
import app.ui.resource.PlainResource
import com.brasario.models.common.address.Address
import com.brasario.models.common.address.Country
import kotlinx.coroutines.launch
import nl.brasario.auctionplatform.R
import nl.brasario.auctionplatform.features.profile.sections.address.presentation.AddressFragment
import p.l_2
import p.w_2
import app.auction.ui.SuccessResult

/**
 * Kind 0 resets, 1 submits, 2 refreshes, and any other value opens the picker. The fragment's view
 * model and lazy popup are read on each click, so they must exist by then.
 */
class AddressClickListener(val fragment: AddressFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewModel = fragment.addressViewModel
                // The saved original address is restored as a whole before each input is reset
                // from that same object, so the address value and the inputs agree.
                viewModel.addressLiveData.value = viewModel.originalAddress
                viewModel.streetInput.value = viewModel.originalAddress.streetName
                viewModel.houseNumberInput.value = viewModel.originalAddress.houseNr
                viewModel.postalCodeInput.value = viewModel.originalAddress.city
                viewModel.cityInput.value = viewModel.originalAddress.postalCode
                viewModel.countryInput.value = viewModel.originalAddress.country
                return
            }
            1 -> {
                val viewModel = fragment.addressViewModel
                // Returns without validating when no address value is set yet.
                val address = (viewModel.addressLiveData.value as Address?) ?: return
                // All four checks run, so one click flags every empty field at once. For example,
                // an empty street and city set streetError and postalCodeError.
                if (address.postalCode.length == 0) {
                    viewModel.cityError.value = AppResource(R.string.address_feedback_postal_code_empty)
                }
                if (address.houseNr.length == 0) {
                    viewModel.houseNumberError.value = AppResource(R.string.address_feedback_house_number_empty)
                }
                if (address.streetName.length == 0) {
                    viewModel.streetError.value = AppResource(R.string.address_feedback_street_empty)
                }
                if (address.city.length == 0) {
                    viewModel.postalCodeError.value = AppResource(R.string.address_feedback_postal_code_invalid)
                }
                // This tests the error values, not the fields, so any non-null error stops the
                // lookup, including one set before this click.
                if (viewModel.cityError.value != null || viewModel.houseNumberError.value != null || viewModel.streetError.value != null || viewModel.postalCodeError.value != null) {
                    return
                }
                // The coroutine runs in the view model's scope, so it lives as long as the view
                // model and not as long as this listener.
                viewModel.viewModelScope.launch {
                    viewModel.loadingIndicator.setLoading(true)
                    // The value is read again when the coroutine starts, and the cast assumes it
                    // is still non-null as checked above.
                    val input = viewModel.addressLiveData.value as Address
                    val result = viewModel.profileRepository.lookupAddress(input)
                    if (result is AddressFailure) {
                        // Every field error is overwritten, and a null message clears it, so
                        // errors from an earlier lookup do not linger.
                        viewModel.streetError.value = result.streetError?.let { PlainResource(it) }
                        viewModel.houseNumberError.value = result.houseNrError?.let { PlainResource(it) }
                        viewModel.postalCodeError.value = result.cityError?.let { PlainResource(it) }
                        viewModel.cityError.value = result.postalCodeError?.let { PlainResource(it) }
                        viewModel.countryError.value = result.countryError?.let { PlainResource(it) }
                        // No field-specific error came back, so show a general message
                        val streetError = result.streetError
                        // The general message is posted only when all five messages are null or
                        // empty. This includes a failure whose only message is an empty string.
                        if (streetError == null || streetError.length == 0) {
                            val houseNrError = result.houseNrError
                            if (houseNrError == null || houseNrError.length == 0) {
                                val cityError = result.cityError
                                if (cityError == null || cityError.length == 0) {
                                    val postalCodeError = result.postalCodeError
                                    if (postalCodeError == null || postalCodeError.length == 0) {
                                        val countryError = result.countryError
                                        if (countryError == null || countryError.length == 0) {
                                            viewModel.loadingState.value = ActionWrapper(R.string.address_validation_error)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Only these two result types are handled. Any other type throws inside
                        // the coroutine before the loading indicator is switched off.
                        if (result !is AddressResult) throw NoWhenBranchMatchedException()
                        viewModel.errorState.value = ActionWrapper(result.address)
                    }
                    viewModel.loadingIndicator.setLoading(false)
                }
                return
            }
            2 -> {
                // Only the trigger is set here. Unit carries no data and just marks that a refresh
                // was asked for.
                fragment.addressViewModel.refreshTrigger.value = Unit
                return
            }
            else -> {
                // Both casts assume the popup exists and the countries loaded successfully. Before
                // refreshResult holds a SuccessResult, this line fails.
                val popup = fragment.lazyHolder.value as CountryPickerPopup
                val selected = fragment.addressViewModel.countryInput.value as Country
                val countries = (fragment.addressViewModel.refreshResult.value as SuccessResult<List<Country>>).data
                val callback2 = AddressPageObserver(fragment, 5)
                val popupMenu = popup.popupMenu
                val menu = popupMenu.a as l_2
                // The menu is rebuilt on every click, so it follows the current list and
                // selection.
                menu.clear()
                // Menu item ids are the positions of the countries in the list
                val items = countries.mapIndexed { index, country -> index to country }.toMap()
                for (entry in items.entries) {
                    val intValue = entry.key
                    val item = entry.value
                    val menuItem = menu.a(0, intValue, intValue, item.name)
                    // Only the selected country is checkable and checked. With three countries and
                    // the second selected, only item 1 shows a check.
                    menuItem.isChecked = item == selected
                    menuItem.isCheckable = item == selected
                }
                // The callback receives the same map the items were built from, together with
                // callback2.
                popupMenu.c = BoundCallback(items, 15, callback2)
                val popupHelper = popupMenu.b as w_2
                // When b() is false, the helper must have f set or it throws. With f set, it calls
                // d(0, 0, false, false).
                if (!popupHelper.b()) {
                    if (popupHelper.f == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    popupHelper.d(0, 0, false, false)
                    return
                }
                return
            }
        }
    }
}
