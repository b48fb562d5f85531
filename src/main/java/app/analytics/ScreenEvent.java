/*
 * Supplies the data map that TealiumTracker merges into each screen-view send.
 */
package app.analytics;

import java.util.Map;

public interface ScreenEvent {
    Map<String, Object> getData();
}
