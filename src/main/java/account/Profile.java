package account;

import com.brasario.models.user.profile.PushNotificationSubscriptions;

import com.brasario.models.user.profile.NewsletterSubscriptions;

/**
 * A customer's profile: a logged-in customer's (UserProfile) or an anonymous one
 * (AnonymousProfile).
 */
public abstract class Profile {
    /** The mailings the profile is subscribed to; none for a profile without them. */
    public NewsletterSubscriptions getSwitches() {
        return null;
    }

    /** The push notifications the profile is subscribed to; none for a profile without them. */
    public PushNotificationSubscriptions getSubscriptions() {
        return null;
    }
}
