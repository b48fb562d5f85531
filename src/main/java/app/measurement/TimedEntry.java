/*
 * Records a name with a start time from SystemClock.elapsedRealtime; the controller's clock is
 * only null-checked, never read.
 */
package app.measurement;

import android.os.SystemClock;

public final class TimedEntry {
    public final long startTime;
    public final String name;

    public TimedEntry(MeasurementController controller, String name) {
        this.name = name;
        controller.getClock().getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
