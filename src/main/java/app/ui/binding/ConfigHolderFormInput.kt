/*
 * Copies a form field's current text into its view model, chosen by the holder's type. Types 1, 2
 * and 3 expect value to be a TextFieldBindingImpl, an EditFieldBindingImpl or an
 * InputRowBindingImpl. Any other type expects an EntryFieldBindingImpl. In each branch,
 * ViewText.read takes the text of the binding's textInput, and the text is passed to k of the view
 * model's text holder.
 */
package app.ui.binding

import app.databind.TextChangeListener
import app.editfield.EditFieldViewModel
import app.entryfield.EntryFieldViewModel
import app.inputrow.InputRowViewModel
import app.textfield.TextFieldViewModel
import app.ui3.ViewText

/*
 * ConfigHolder's text callback (app.databind.TextChangeListener) of the form bindings (LoginFormBinding type 2,
 * SheetChangePhoneNumberBinding type 3, EditFormBinding type 4), moved out while those bindings wait: it goes back into
 * the class (as the override of TextChangeListener.onChange) when they come in.
 */
fun ConfigHolder.onChange() {
    // If value is not the binding class that the type expects, the cast throws ClassCastException
    // before any text is read.
    when (type) {
        1 -> {
            val binding: TextFieldBinding = value as TextFieldBindingImpl
            val text = ViewText.read(binding.textInput)
            val viewModel: TextFieldViewModel? = binding.viewModel
            if (viewModel != null) {
                val liveData = viewModel.text
                // Nothing is passed on while the binding has no view model or the view model has
                // no text holder. The text is still read first.
                liveData?.k(text)
            }
        }
        2 -> {
            val binding: EditFieldBinding = value as EditFieldBindingImpl
            val text = ViewText.read(binding.textInput)
            val viewModel: EditFieldViewModel? = binding.viewModel
            if (viewModel != null) {
                val liveData = viewModel.text
                liveData?.k(text)
            }
        }
        3 -> {
            val binding: InputRowBinding = value as InputRowBindingImpl
            val text = ViewText.read(binding.textInput)
            val viewModel: InputRowViewModel? = binding.viewModel
            if (viewModel != null) {
                val liveData = viewModel.text
                liveData?.k(text)
            }
        }
        else -> {
            val binding: EntryFieldBinding = value as EntryFieldBindingImpl
            val text = ViewText.read(binding.textInput)
            val viewModel: EntryFieldViewModel? = binding.viewModel
            if (viewModel != null) {
                val liveData = viewModel.text
                liveData?.k(text)
            }
        }
    }
}
