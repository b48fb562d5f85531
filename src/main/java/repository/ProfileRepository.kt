package repository

/** The store of the user's profile that the personal info screen saves to. */
interface ProfileRepository
