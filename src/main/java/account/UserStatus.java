package account;

/**
 * A customer's account status as the API sends it. User.getProfileStatus() checks UNVERIFIED.
 */
public enum UserStatus {
    ACTIVE,
    UNVERIFIED,
    DEACTIVATED
}
