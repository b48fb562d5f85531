package account;

/**
 * What User.getProfileStatus() makes of a customer's profile.
 */
public enum ConsentSet {
    COMPLETE_PROFILE,
    INCOMPLETE_PROFILE,
    UNVERIFIED
}
