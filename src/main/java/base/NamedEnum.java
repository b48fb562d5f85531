package base;

import java.util.Collections;
import java.util.Map;

import app.analytics.TrackingEvent;

/** An analytics event known only by its name: it carries no params. */
public abstract class NamedEnum implements TrackingEvent {
    public final String name;

    public NamedEnum(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Map<String, Object> getData() {
        return Collections.emptyMap();
    }
}
