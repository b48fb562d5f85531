package app.consent;

/**
 * Which parts of the profile are still missing: the name, the phone number, both, or none (the
 * complete-profile flow's step; onboarding.ProfileStep names the same type).
 */
public enum ConsentFieldType {
    NAME,
    PHONE,
    NAME_AND_PHONE,
    NONE
}
