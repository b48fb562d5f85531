package app.ui.binding

import textutil.FieldText

/*
 * TaggedWrapper's text callback (callbacks.ChangeCallback) of the form bindings (RadioFormBinding kind 1,
 * EditFormBinding kind 2; PasswordFieldBinding's kind 0 is TaggedWrapper.onChange), moved out while those bindings wait:
 * it goes back into the class's onChange when they come in.
 */
fun TaggedWrapper.onInputChanged() {
    when (kind) {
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
