package analytics.screens;

import java.util.Collections;
import java.util.Map;

import app.analytics.ScreenEvent;

/** A screen view with no data of its own: the page values come from the session data set before it. */
public final class EmptyEvent implements ScreenEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    private EmptyEvent() {
    }

    @Override
    public Map<String, Object> getData() {
        return Collections.emptyMap();
    }
}
