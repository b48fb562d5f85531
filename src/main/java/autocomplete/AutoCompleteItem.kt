package autocomplete

/**
 * A place suggested for the typed text: its place id and the text shown for it.
 */
data class AutoCompleteItem(
    val placeId: String,
    val description: String,
)
