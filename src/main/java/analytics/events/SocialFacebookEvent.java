/*
 * Type 5 makes this a Registration event with action Social and label facebook, named "app".
 */
package analytics.events;

public final class SocialFacebookEvent extends AchievementEvent {

    public static final SocialFacebookEvent instance = new SocialFacebookEvent("facebook", 5);

    public SocialFacebookEvent(String name, int type) {
        super(name, type);
    }
}
