package account;

/**
 * A customer's profile: a logged-in customer's (UserProfile) or an anonymous one
 * (AnonymousProfile).
 */
public abstract class Profile {
}
