/*
 * Type 4 puts this in the Registration category, with action and label both
 * PhoneNumberSuggestionShown and the event name "app".
 */
package analytics.events;

public final class PhoneNumberSuggestionShownEvent extends AchievementEvent {

    public static final PhoneNumberSuggestionShownEvent instance = new PhoneNumberSuggestionShownEvent("PhoneNumberSuggestionShown", 4, "PhoneNumberSuggestionShown");

    public PhoneNumberSuggestionShownEvent(String action, int type, String label) {
        super(action, type, label);
    }
}
