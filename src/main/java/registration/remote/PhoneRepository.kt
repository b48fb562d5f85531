package registration.remote

/** The complete-profile flow's phone number store, handed to its view model; no file calls a member of it. */
class PhoneRepository
