package ba;

import java.util.Map;

/** Part of the analytics vendor's stand-in (Tealium, not served): an event dispatch, its name and data. */
public final class b_2 {
    public final String eventName;
    public final Map data;

    public b_2(String eventName, Map data) {
        this.eventName = eventName;
        this.data = data;
    }

    @Override
    public String toString() {
        return "event " + eventName + " " + data;
    }
}
