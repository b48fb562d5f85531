package contactinfo

/** A typed phone number's state in the contact form: none yet, a number of its region, or not one. */
enum class FieldState { Empty, Valid, Invalid }
