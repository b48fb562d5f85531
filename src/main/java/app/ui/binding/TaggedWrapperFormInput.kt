package app.ui.binding

import textutil.FieldText

/*
 * TaggedWrapper's text callback (callbacks.ChangeCallback) of the form bindings of part 4c (PasswordFieldBinding kind 0,
 * RadioFormBinding kind 1, EditFormBinding kind 2), moved out while those bindings wait on wave 4: it goes back into
 * the class (as the override of ChangeCallback.onInputChanged) when they come in.
 */
fun TaggedWrapper.onInputChanged() {
    when (kind) {
        0 -> {
            val screen: FormScreenBase = target as FormScreen
            val text = FieldText.valueOf(screen.inputField)
            screen.formViewModel?.inputText?.k(text)
        }
        1 -> {
            val screen: EntryScreenBase = target as EntryScreen
            val text = FieldText.valueOf(screen.inputField)
            screen.entryViewModel?.inputText?.k(text)
        }
        else -> {
            val screen: DetailScreenBase = target as DetailScreen
            val text = FieldText.valueOf(screen.inputField)
            screen.detailViewModel?.inputText?.k(text)
        }
    }
}
