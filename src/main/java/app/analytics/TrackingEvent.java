/*
 * Gives an event's name and data; TealiumTracker sends the name and merges the data.
 */
package app.analytics;

import java.util.Map;

public interface TrackingEvent {
    Map<String, Object> getData();

    String getName();
}
