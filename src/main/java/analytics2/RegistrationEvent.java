/*
 * Registration analytics event whose payload depends on kind. REGISTRATION_CONFIRMED (kind 0)
 * reports the confirmed verification step as form step, category and action. EMPTY (kind 1), and
 * any other kind, report an empty map.
 */
package analytics2;

import app.analytics.ScreenEvent;
import app.collections2.EmptyMaps;
import app.collections2.MapBuilder;
import util.result.Pair;

import java.util.Map;

public final class RegistrationEvent implements ScreenEvent {
    public static final RegistrationEvent REGISTRATION_CONFIRMED = new RegistrationEvent(0);

    public static final RegistrationEvent EMPTY = new RegistrationEvent(1);

    public final int kind;

    public RegistrationEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Map getData() {
        switch (this.kind) {
            case 0:
                return MapBuilder.of(new Pair("form_step_name", "verification"), new Pair("event_category", "Registration"),
                        new Pair("event_action", "Confirmed"));
            default:
                return EmptyMaps.EMPTY;
        }
    }
}
