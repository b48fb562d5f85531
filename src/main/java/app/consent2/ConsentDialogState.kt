package app.consent2

/** The consent details dialog's buttons, as its view model states them. */
data class ConsentDialogState(val positiveButton: Button?, val negativeButton: Button?) {
    /** A button's label. */
    data class Button(val text: CharSequence?)
}
