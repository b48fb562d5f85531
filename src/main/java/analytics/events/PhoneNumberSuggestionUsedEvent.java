/*
 * Registration event through type 4; action and label are both PhoneNumberSuggestionUsed, and it
 * is reported as "app".
 */
package analytics.events;

public final class PhoneNumberSuggestionUsedEvent extends AchievementEvent {

    public static final PhoneNumberSuggestionUsedEvent instance = new PhoneNumberSuggestionUsedEvent("PhoneNumberSuggestionUsed", 4, "PhoneNumberSuggestionUsed");

    public PhoneNumberSuggestionUsedEvent(String action, int type, String label) {
        super(action, type, label);
    }
}
