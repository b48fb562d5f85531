package onboarding

/** What a customer's profile still lacks: the names, the phone number, both, or nothing. */
enum class ProfileStep { NAME, PHONE, NAME_AND_PHONE, COMPLETE }
