package app.handlers

import app.ui3.AlarmFlowProvider as TextBindings
import app.ui.binding.FormBindingBase
import app.ui.binding.FormFieldsBinding
import app.ui.binding.FragmentAddressBinding
import app.ui.binding.TextInputFormBinding

/*
 * MultiTypeHandler's text callback (androidx.databinding.InverseBindingListener.onChange) of the form bindings
 * FragmentAddressBinding (kind 28, in no file) and FormFieldsBinding (the other kinds; it reads firstValue/secondValue of a
 * contactinfo.RegistrationViewModel of another version than the tree's), moved out while those bindings wait: it goes
 * back into the class (as the override, with InverseBindingListener among its types) when they come in.
 */
// Pushes the edited text of the bound input back into its observable field
fun MultiTypeHandler.onChange() {
    // kind 28 writes to the address field, any other kind
    // to the text field of a FormFieldsBinding. A missing view model skips the write.
    when (kind) {
        28 -> {
            val binding: FormBindingBase = payload as FragmentAddressBinding

            val value = TextBindings.readText(binding.addressInput)
            binding.viewModel?.address?.k(value)
        }

        else -> {
            val binding: TextInputFormBinding = payload as FormFieldsBinding

            val value = TextBindings.readText(binding.textInput)
            binding.viewModel?.text?.k(value)
        }
    }
}
