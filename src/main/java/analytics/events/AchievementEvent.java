/*
 * Base for the small analytics events that carry only a category, an action and a label. The
 * constructor picks the category from the int type, and sometimes fixes the action or label as
 * well. It stores the three pairs in params once, and getName and getData read that state back.
 * The three-argument constructor singles out only type 4, while the two-argument one singles out
 * types 2, 3 and 5, so a type gets its special handling only from the constructor it is used with.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import util.result.Pair;

import java.util.Map;

public abstract class AchievementEvent implements TrackingEvent {
    // Selects the event category of the params and the reported event name.
    public final int type;
    public final Map params;

    /**
     * Type 4 gives the Registration category and every other value gives Achievements, with action
     * and label passed through; PhoneNumberSuggestionShownEvent thus yields Registration,
     * PhoneNumberSuggestionShown, PhoneNumberSuggestionShown.
     */
    public AchievementEvent(String action, int type, String label) {
        this.type = type;
        switch (type) {
            case 4:
                params = MapBuilder.mapOf(new Pair("event_category", "Registration"),
                                    new Pair("event_action", action),
                                    new Pair("event_label", label));
                break;
            default:
                params = MapBuilder.mapOf(new Pair("event_category", "Achievements"),
                                    new Pair("event_action", action),
                                    new Pair("event_label", label));
                break;
        }
    }

    /**
     * The name fills whichever slot the type leaves open: type 3 with "EnablePushNow" gives
     * FeaturePromo, EnablePushNow, EnablePushOverlay. Unlisted types such as 1 fall to the
     * SwipeThroughAuctions default.
     */
    public AchievementEvent(String name, int type) {
        this.type = type;
        switch (type) {
            case 2:
                params = MapBuilder.mapOf(new Pair("event_category", "FeaturePromo"),
                                    new Pair("event_action", "ButtonToAuctionsJalviRio"),
                                    new Pair("event_label", name));
                break;
            case 3:
                params = MapBuilder.mapOf(new Pair("event_category", "FeaturePromo"),
                                    new Pair("event_action", name),
                                    new Pair("event_label", "EnablePushOverlay"));
                break;
            case 5:
                params = MapBuilder.mapOf(new Pair("event_category", "Registration"),
                                    new Pair("event_action", "Social"),
                                    new Pair("event_label", name));
                break;
            default:
                params = MapBuilder.mapOf(new Pair("event_category", "SwipeThroughAuctions"),
                                    new Pair("event_action", "SwipeThroughAuctions"),
                                    new Pair("event_label", name));
                break;
        }
    }

    @Override
    public String getName() {
        // Only types 2 and 3 report "click"; all others, including 4 and 5, report "app".
        switch (type) {
            case 2:
            case 3:
                return "click";
            default:
                return "app";
        }
    }

    @Override
    public Map getData() {
        return params;
    }
}
