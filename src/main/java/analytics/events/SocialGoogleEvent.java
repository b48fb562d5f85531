/*
 * Type 5 gives Registration, action Social and label google, with the event name "app".
 */
package analytics.events;

public final class SocialGoogleEvent extends AchievementEvent {

    public static final SocialGoogleEvent instance = new SocialGoogleEvent("google", 5);

    public SocialGoogleEvent(String name, int type) {
        super(name, type);
    }
}
