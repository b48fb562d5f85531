package input

/** Told after the text of a bound field changed. */
interface TextChangeListener {
    fun onTextChanged()
}
