package completeprofile

/** Reported when the profile to save the names to could not be loaded. */
object MissingProfileException : IllegalStateException("No user profile to save the names to")
