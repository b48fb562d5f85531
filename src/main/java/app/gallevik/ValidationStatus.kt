package app.gallevik

/** A typed phone number's state: none given yet, a valid number, or not one. */
enum class ValidationStatus { EMPTY, VALID, INVALID }
