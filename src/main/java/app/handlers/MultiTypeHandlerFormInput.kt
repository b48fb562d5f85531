package app.handlers

import app.ui3.AlarmFlowProvider as TextBindings
import app.binding.FormFieldBinding
import app.ui.binding.FormBindingBase
import app.ui.binding.FormFieldsBinding
import app.ui.binding.FragmentAddressBinding
import app.ui.binding.TextInputFormBinding

/*
 * MultiTypeHandler's text callback (androidx.databinding.InverseBindingListener.onChange) of the form bindings
 * FormFieldBinding (kind 7, whose state is part 1d's left-out ExpandableFormViewModel), FragmentAddressBinding (kind
 * 28, part 2d, in no file) and FormFieldsBinding (the other kinds; it reads firstValue/secondValue of a
 * contactinfo.RegistrationViewModel of another version than part 2d's), moved out while those bindings wait: it goes
 * back into the class (as the override, with InverseBindingListener among its types) when they come in.
 */
// Pushes the edited text of the bound input back into its observable field
fun MultiTypeHandler.onChange() {
    // kind 7 writes to the form view model, kind 28 to the address field, and any other kind
    // to the text field of a FormFieldsBinding. A missing view model skips the write.
    when (kind) {
        7 -> {
            val binding = payload as FormFieldBinding

            val value = TextBindings.readText(binding.editText)
            binding.state?.viewModel?.k(value)
        }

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
