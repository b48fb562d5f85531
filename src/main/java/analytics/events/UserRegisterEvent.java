/*
 * Fixed "user_register" event for a confirmed registration. Its params use registration_type and
 * form_step_name in place of an event_label, and the shared instance and static map are the same
 * on every report.
 */
package analytics.events;

import app.analytics.TrackingEvent;
import app.collections2.MapBuilder;
import util.result.Pair;

import java.util.Map;

public final class UserRegisterEvent implements TrackingEvent {

    public static final UserRegisterEvent instance = new UserRegisterEvent();

    public static final Map params = MapBuilder.mapOf(
            new Pair("event_category", "Registration"),
            new Pair("event_action", "Confirmed"),
            new Pair("registration_type", "normal"),
            new Pair("form_step_name", "verification"));

    @Override
    public String getName() {
        return "user_register";
    }

    @Override
    public Map getData() {
        return params;
    }
}
