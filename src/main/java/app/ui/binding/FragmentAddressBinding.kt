package app.ui.binding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.address.ui.AddressViewModel
import com.brasario.models.common.address.Address
import com.google.android.material.textfield.TextInputLayout
import databinding.follow
import nl.brasario.auctionplatform.R

/**
 * The profile's address screen (layout fragment_address): a flipper of the saved address (with the toggle that opens
 * the form, [passwordComponent]) and the form (street, house number, postal code [confirmInput] with its hint, city;
 * [confirmComponent]'s save and cancel). The entries follow the view model's inputs both ways.
 */
class FragmentAddressBinding(root: View) : ViewDataBinding(null, root, 0) {
    class FormButtons(val saveButton: Button, val cancelButton: Button)

    class ToggleComponent(val toggleButton: Button)

    val viewFlipper: ViewFlipper = root.findViewById(R.id.address_flipper)
    val addressText: TextView = root.findViewById(R.id.address_saved)
    val passwordComponent = ToggleComponent(root.findViewById(R.id.address_toggle))
    val streetInput: TextInputLayout = root.findViewById(R.id.address_street)
    val houseNumberInput: TextInputLayout = root.findViewById(R.id.address_house_number)
    val confirmInput: EditText = root.findViewById(R.id.address_postal_code)
    val hintView: View = root.findViewById(R.id.address_hint)
    val cityInput: TextInputLayout = root.findViewById(R.id.address_city)
    val confirmComponent = FormButtons(root.findViewById(R.id.address_save), root.findViewById(R.id.address_cancel))

    var viewModel: AddressViewModel? = null
        set(value) {
            field = value
            val owner = root.findViewTreeLifecycleOwner()
            if (value != null && owner != null) {
                follow(streetInput.editText!!, value.streetInput, owner)
                follow(houseNumberInput.editText!!, value.houseNumberInput, owner)
                // In the view model cityInput holds the postal code and postalCodeInput the city.
                follow(confirmInput, value.cityInput, owner)
                follow(cityInput.editText!!, value.postalCodeInput, owner)
                value.addressLiveData.observe(owner) { addressText.text = it?.let(::lines) }
            }
        }

    private fun lines(address: Address) =
        "${address.streetName} ${address.houseNr}\n${address.postalCode} ${address.city}\n${address.country.name}"

    override fun executeBindings() {}

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}

    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?) = false
}
